// Stand-in for the document SDK's BrightnessHighValidator (outside code): the image is at most as bright as the threshold.
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.DocumentValidatorType;

final class BrightnessHighValidator implements DocumentAutoCaptureDetectionValidator {

    private final double threshold;

    private BrightnessHighValidator(final double threshold) {
        this.threshold = threshold;
    }

    @Override
    public DocumentValidatorType getType() {
        return DocumentValidatorType.BRIGHTNESS_HIGH;
    }

    @Override
    public boolean isValid(final DocumentAutoCaptureFrameParameters frameParameters) {
        return frameParameters.getImageParameters().getBrightness() <= threshold;
    }

    static BrightnessHighValidator of(final double threshold) {
        return new BrightnessHighValidator(threshold);
    }
}
