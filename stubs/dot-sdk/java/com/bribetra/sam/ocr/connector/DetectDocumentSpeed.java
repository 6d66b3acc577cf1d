// Stand-in for the SAM OCR connector's DetectDocumentSpeed (outside code): detection modes with the engine's ids.
package com.bribetra.sam.ocr.connector;

public enum DetectDocumentSpeed {
    ACCURATE(0),
    BALANCED(1),
    FAST(2);

    private final int id;

    DetectDocumentSpeed(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
