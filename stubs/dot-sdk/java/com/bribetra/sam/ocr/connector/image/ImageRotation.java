// Stand-in for the SAM OCR connector's ImageRotation (outside code): clockwise rotation with the engine's ids.
package com.bribetra.sam.ocr.connector.image;

public enum ImageRotation {
    NONE(0),
    CLOCKWISE_90(1),
    CLOCKWISE_180(2),
    CLOCKWISE_270(3);

    private final int id;

    ImageRotation(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
