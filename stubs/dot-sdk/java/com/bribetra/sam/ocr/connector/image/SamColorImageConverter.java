// Stand-in for the SAM OCR connector's SamColorImageConverter (outside code): copies the native image
// struct into a RawImage.
package com.bribetra.sam.ocr.connector.image;

import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;

public final class SamColorImageConverter {

    private SamColorImageConverter() {
    }

    public static RawImage convertToRawImage(final SamColorImage image) {
        return RawImage.of(image.width, image.height, image.imageArray.getByteArray(0, image.width * image.height * 4));
    }
}
