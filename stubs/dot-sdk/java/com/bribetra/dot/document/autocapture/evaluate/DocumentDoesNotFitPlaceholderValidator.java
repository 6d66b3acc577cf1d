// Stand-in for the document SDK's DocumentDoesNotFitPlaceholderValidator (outside code): every corner lies within the placeholder (give or take a tenth of its size) and the document is about as wide as the placeholder.
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.DocumentValidatorType;
import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.dot.document.geometry.DocumentGeometry;
import com.bribetra.dot.document.image.Corners;

final class DocumentDoesNotFitPlaceholderValidator implements DocumentAutoCaptureDetectionValidator {

    private static final double TOLERANCE = 0.1;

    private final DocumentGeometry placeholderGeometry;

    private DocumentDoesNotFitPlaceholderValidator(final DocumentGeometry placeholderGeometry) {
        this.placeholderGeometry = placeholderGeometry;
    }

    @Override
    public DocumentValidatorType getType() {
        return DocumentValidatorType.DOCUMENT_DOES_NOT_FIT_PLACEHOLDER;
    }

    @Override
    public boolean isValid(final DocumentAutoCaptureFrameParameters frameParameters) {
        final RectangleDouble placeholder = placeholderGeometry.getNormalizedRectangle();
        final double toleranceX = placeholder.calculateWidth() * TOLERANCE;
        final double toleranceY = placeholder.calculateHeight() * TOLERANCE;
        final Corners corners = frameParameters.getDocumentDetectorResult().getCorners();
        for (final PointDouble corner : new PointDouble[]{corners.getTopLeft(), corners.getTopRight(), corners.getBottomRight(), corners.getBottomLeft()}) {
            if (corner.getX() < placeholder.getLeft() - toleranceX || corner.getX() > placeholder.getRight() + toleranceX
                    || corner.getY() < placeholder.getTop() - toleranceY || corner.getY() > placeholder.getBottom() + toleranceY) {
                return false;
            }
        }
        return Math.abs(corners.getTopLeft().getX() - placeholder.getLeft()) <= toleranceX * 2
                && Math.abs(corners.getTopRight().getX() - placeholder.getRight()) <= toleranceX * 2;
    }

    static DocumentDoesNotFitPlaceholderValidator of(final DocumentGeometry placeholderGeometry) {
        return new DocumentDoesNotFitPlaceholderValidator(placeholderGeometry);
    }
}
