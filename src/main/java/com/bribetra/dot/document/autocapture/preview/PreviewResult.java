/*
 * Immutable value that holds the output of a preview calculation: the rotated full image size and
 * three rectangles. In DefaultPreviewCalculator these are the visible area, the cropped rectangle
 * fitted inside it, and the centred placeholder, all normalised to the full image. Instances are
 * built only through of. DetectionValidators reads the placeholder and cropped rectangles to build
 * its placeholder-fit check.
 */
package com.bribetra.dot.document.autocapture.preview;

import androidx.annotation.NonNull;

import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.android.commons.image.ImageSize;

@SuppressWarnings("unused")
public final class PreviewResult {

    /**
     * Full image size after rotation; no getter exposes it, so it appears only in toString.
     */
    @NonNull
    private final ImageSize imageSize;

    @NonNull
    private final RectangleDouble visibleRectangle;

    /**
     * Rectangle fitted inside the visible area, paired with the placeholder for the fit check.
     */
    @NonNull
    private final RectangleDouble croppedRectangle;

    @NonNull
    private final RectangleDouble placeholderRectangle;

    private PreviewResult(
            @NonNull final ImageSize imageSize,
            @NonNull final RectangleDouble visibleRectangle,
            @NonNull final RectangleDouble croppedRectangle,
            @NonNull final RectangleDouble placeholderRectangle) {

        this.imageSize = imageSize;
        this.visibleRectangle = visibleRectangle;
        this.croppedRectangle = croppedRectangle;
        this.placeholderRectangle = placeholderRectangle;
    }

    @NonNull
    public static PreviewResult of(
            @NonNull final ImageSize imageSize,
            @NonNull final RectangleDouble visibleRectangle,
            @NonNull final RectangleDouble croppedRectangle,
            @NonNull final RectangleDouble placeholderRectangle) {

        return new PreviewResult(
                imageSize,
                visibleRectangle,
                croppedRectangle,
                placeholderRectangle);
    }

    @NonNull
    public RectangleDouble getCroppedRectangle() {
        return croppedRectangle;
    }

    @NonNull
    public RectangleDouble getPlaceholderRectangle() {
        return placeholderRectangle;
    }

    @NonNull
    public RectangleDouble getVisibleRectangle() {
        return visibleRectangle;
    }

    @NonNull
    @Override
    public String toString() {
        // Debug text whose labels differ from the field names: imageSize is printed as
        // fullImageSize, and each rectangle is tagged Normalized.
        return "Preview{" +
                "fullImageSize=" + imageSize +
                ", visibleNormalizedRectangle=" + visibleRectangle +
                ", croppedNormalizedRectangle=" + croppedRectangle +
                ", placeholderNormalizedRectangle=" + placeholderRectangle +
                '}';
    }
}
