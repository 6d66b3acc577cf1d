// Stand-in for the SAM OCR connector's RawImageConverter (outside code): copies a RawImage into the
// native image struct.
package com.bribetra.sam.ocr.connector.image;

import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.Memory;

public final class RawImageConverter {

    private RawImageConverter() {
    }

    public static SamColorImage convertToSamColorImage(final RawImage rawImage) {
        final SamColorImage image = new SamColorImage();
        image.width = rawImage.getWidth();
        image.height = rawImage.getHeight();
        final Memory memory = new Memory(rawImage.getBytes().length);
        memory.write(0, rawImage.getBytes(), 0, rawImage.getBytes().length);
        image.imageArray = memory;
        return image;
    }
}
