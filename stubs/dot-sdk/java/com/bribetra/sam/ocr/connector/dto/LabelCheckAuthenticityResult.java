// Stand-in for the SAM OCR connector's LabelCheckAuthenticityResult (outside code): overall authenticity confidence and the partial ones (-1 when unknown).
package com.bribetra.sam.ocr.connector.dto;

import java.util.List;

public final class LabelCheckAuthenticityResult {

    private final double confidence;

    private final List<Double> partialConfidences;

    private LabelCheckAuthenticityResult(final double confidence, final List<Double> partialConfidences) {
        this.confidence = confidence;
        this.partialConfidences = partialConfidences;
    }

    public double getConfidence() {
        return confidence;
    }

    public List<Double> getPartialConfidences() {
        return partialConfidences;
    }

    public static LabelCheckAuthenticityResult of(final double confidence, final List<Double> partialConfidences) {
        return new LabelCheckAuthenticityResult(confidence, partialConfidences);
    }
}
