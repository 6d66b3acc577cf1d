// Stand-in for the document SDK's SharpnessLowValidator (outside code): the image is at least as sharp as the threshold.
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.DocumentValidatorType;

final class SharpnessLowValidator implements DocumentAutoCaptureDetectionValidator {

    private final double threshold;

    private SharpnessLowValidator(final double threshold) {
        this.threshold = threshold;
    }

    @Override
    public DocumentValidatorType getType() {
        return DocumentValidatorType.SHARPNESS_LOW;
    }

    @Override
    public boolean isValid(final DocumentAutoCaptureFrameParameters frameParameters) {
        return frameParameters.getImageParameters().getSharpness() >= threshold;
    }

    static SharpnessLowValidator of(final double threshold) {
        return new SharpnessLowValidator(threshold);
    }
}
