// Stand-in for the document SDK's SizeSmallValidator (outside code): the document's longer top or bottom side spans at least the threshold share of the image width.
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.DocumentValidatorType;
import com.bribetra.android.commons.geometry.VectorDouble;
import com.bribetra.dot.document.image.Corners;

final class SizeSmallValidator implements DocumentAutoCaptureDetectionValidator {

    private final double threshold;

    private SizeSmallValidator(final double threshold) {
        this.threshold = threshold;
    }

    @Override
    public DocumentValidatorType getType() {
        return DocumentValidatorType.SIZE_SMALL;
    }

    @Override
    public boolean isValid(final DocumentAutoCaptureFrameParameters frameParameters) {
        final Corners corners = frameParameters.getDocumentDetectorResult().getCorners();
        final double width = Math.max(VectorDouble.of(corners.getTopLeft(), corners.getTopRight()).calculateMagnitude(),
                VectorDouble.of(corners.getBottomLeft(), corners.getBottomRight()).calculateMagnitude());
        return width >= threshold;
    }

    static SizeSmallValidator of(final double threshold) {
        return new SizeSmallValidator(threshold);
    }
}
