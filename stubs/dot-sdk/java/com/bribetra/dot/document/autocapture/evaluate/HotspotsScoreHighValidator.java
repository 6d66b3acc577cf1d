// Stand-in for the document SDK's HotspotsScoreHighValidator (outside code): the share of glare is at most the threshold.
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.DocumentValidatorType;

final class HotspotsScoreHighValidator implements DocumentAutoCaptureDetectionValidator {

    private final double threshold;

    private HotspotsScoreHighValidator(final double threshold) {
        this.threshold = threshold;
    }

    @Override
    public DocumentValidatorType getType() {
        return DocumentValidatorType.HOTSPOTS_SCORE_HIGH;
    }

    @Override
    public boolean isValid(final DocumentAutoCaptureFrameParameters frameParameters) {
        return frameParameters.getImageParameters().getHotspotsScore() <= threshold;
    }

    static HotspotsScoreHighValidator of(final double threshold) {
        return new HotspotsScoreHighValidator(threshold);
    }
}
