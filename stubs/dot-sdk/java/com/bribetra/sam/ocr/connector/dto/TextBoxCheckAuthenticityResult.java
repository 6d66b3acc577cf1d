// Stand-in for the SAM OCR connector's TextBoxCheckAuthenticityResult (outside code): overall authenticity confidence and the partial ones (-1 when unknown).
package com.bribetra.sam.ocr.connector.dto;

import java.util.List;

public final class TextBoxCheckAuthenticityResult {

    private final double confidence;

    private final List<Double> partialConfidences;

    private TextBoxCheckAuthenticityResult(final double confidence, final List<Double> partialConfidences) {
        this.confidence = confidence;
        this.partialConfidences = partialConfidences;
    }

    public double getConfidence() {
        return confidence;
    }

    public List<Double> getPartialConfidences() {
        return partialConfidences;
    }

    public static TextBoxCheckAuthenticityResult of(final double confidence, final List<Double> partialConfidences) {
        return new TextBoxCheckAuthenticityResult(confidence, partialConfidences);
    }
}
