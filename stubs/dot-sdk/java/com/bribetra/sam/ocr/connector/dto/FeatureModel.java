// Stand-in for the SAM OCR connector's FeatureModel (outside code): a text recognition model as bytes, handed to
// the engine through native memory.
package com.bribetra.sam.ocr.connector.dto;

import com.sun.jna.Memory;
import com.sun.jna.ptr.ByteByReference;

public final class FeatureModel {

    private final byte[] bytes;

    private FeatureModel(final byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public ByteByReference toByteReference() {
        final Memory memory = new Memory(bytes.length);
        memory.write(0, bytes, 0, bytes.length);
        final ByteByReference reference = new ByteByReference();
        reference.setPointer(memory);
        return reference;
    }

    public static FeatureModel of(final byte[] bytes) {
        return new FeatureModel(bytes);
    }
}
