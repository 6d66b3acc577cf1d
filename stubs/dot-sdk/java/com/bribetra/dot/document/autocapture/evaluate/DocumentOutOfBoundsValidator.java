// Stand-in for the document SDK's DocumentOutOfBoundsValidator (outside code): every corner of the
// document lies inside the image.
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.dot.document.autocapture.DocumentValidatorType;
import com.bribetra.dot.document.image.Corners;

final class DocumentOutOfBoundsValidator implements DocumentAutoCaptureDetectionValidator {

    @Override
    public DocumentValidatorType getType() {
        return DocumentValidatorType.DOCUMENT_OUT_OF_BOUNDS;
    }

    @Override
    public boolean isValid(final DocumentAutoCaptureFrameParameters frameParameters) {
        final Corners corners = frameParameters.getDocumentDetectorResult().getCorners();
        for (final PointDouble corner : new PointDouble[]{corners.getTopLeft(), corners.getTopRight(), corners.getBottomRight(), corners.getBottomLeft()}) {
            if (corner.getX() < 0 || corner.getX() > 1 || corner.getY() < 0 || corner.getY() > 1) {
                return false;
            }
        }
        return true;
    }

    static DocumentOutOfBoundsValidator of() {
        return new DocumentOutOfBoundsValidator();
    }
}
