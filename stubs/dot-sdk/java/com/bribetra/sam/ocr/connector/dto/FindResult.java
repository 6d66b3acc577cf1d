// Stand-in for the SAM OCR connector's FindResult (outside code): index of the best matching template and its confidence 0..1.
package com.bribetra.sam.ocr.connector.dto;

public final class FindResult {

    private final int templateIndex;

    private final double confidence;

    private FindResult(final int templateIndex, final double confidence) {
        this.templateIndex = templateIndex;
        this.confidence = confidence;
    }

    public int getTemplateIndex() {
        return templateIndex;
    }

    public double getConfidence() {
        return confidence;
    }

    public static FindResult of(final int templateIndex, final double confidence) {
        return new FindResult(templateIndex, confidence);
    }
}
