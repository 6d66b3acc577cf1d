// Stand-in for the SAM OCR connector's Template (outside code): a document template as the engine's bytes.
package com.bribetra.sam.ocr.connector.dto;

public final class Template {

    private final byte[] bytes;

    private Template(final byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public static Template of(final byte[] bytes) {
        return new Template(bytes);
    }
}
