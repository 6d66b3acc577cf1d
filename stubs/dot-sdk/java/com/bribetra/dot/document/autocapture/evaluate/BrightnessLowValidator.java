// Stand-in for the document SDK's BrightnessLowValidator (outside code): the image is at least as bright as the threshold.
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.DocumentValidatorType;

final class BrightnessLowValidator implements DocumentAutoCaptureDetectionValidator {

    private final double threshold;

    private BrightnessLowValidator(final double threshold) {
        this.threshold = threshold;
    }

    @Override
    public DocumentValidatorType getType() {
        return DocumentValidatorType.BRIGHTNESS_LOW;
    }

    @Override
    public boolean isValid(final DocumentAutoCaptureFrameParameters frameParameters) {
        return frameParameters.getImageParameters().getBrightness() >= threshold;
    }

    static BrightnessLowValidator of(final double threshold) {
        return new BrightnessLowValidator(threshold);
    }
}
