package com.bribetra.dot.document.autocapture.preview;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.android.commons.image.ImageRotation;
import com.bribetra.android.commons.image.ImageSize;

/**
 * The default implementation of PreviewCalculator interface.
 */
public class DefaultPreviewCalculator implements PreviewCalculator {

    /**
     * Multiplier applied to the cropped rectangle's normalized width to get the placeholder's
     * normalized width.
     */
    private final double scaleFactor;

    /**
     * Width-to-height ratio of the placeholder, applied in pixels rather than in normalized units.
     */
    private final double aspectRatio;

    @Override
    @NonNull
    public PreviewResult calculate(
            @NonNull final ImageSize unrotatedFullImageSize,
            @NonNull final ImageSize visibleImageSize,
            @NonNull final ImageRotation fullImageRotation,
            @NonNull final PreviewView.ScaleType scaleType) {

        if (unrotatedFullImageSize == null) {
            throw new IllegalArgumentException("'unrotatedFullImageSize' must not be null");
        }

        if (visibleImageSize == null) {
            throw new IllegalArgumentException("'visibleImageSize' must not be null");
        }

        if (fullImageRotation == null) {
            throw new IllegalArgumentException("'fullImageRotation' must not be null");
        }

        if (scaleType == null) {
            throw new IllegalArgumentException("'scaleType' must not be null");
        }

        // Width and height are swapped for 90 and 270 degree rotations, so later ratios match the
        // displayed orientation. For example, 640x480 at CLOCKWISE_90 becomes 480x640.
        final ImageSize fullImageSize = rotatedImageSize(unrotatedFullImageSize, fullImageRotation);

        final RectangleDouble visibleRectangle = computeVisibleRectangle(fullImageSize, visibleImageSize, scaleType);
        // Order matters here: the cropped rectangle is derived from the visible one, and the
        // placeholder from the cropped one.
        final RectangleDouble croppedRectangle = fitPlaceholderToVisible(fullImageSize, visibleRectangle);
        final RectangleDouble placeholderRectangle = computePlaceholderRectangle(fullImageSize, croppedRectangle);

        return PreviewResult.of(fullImageSize, visibleRectangle, croppedRectangle, placeholderRectangle);
    }

    private ImageSize rotatedImageSize(
            @NonNull final ImageSize imageSize,
            @NonNull final ImageRotation imageRotation) {

        switch (imageRotation) {
            case CLOCKWISE_90:
            case CLOCKWISE_270:
                return ImageSize.of(imageSize.getHeight(), imageSize.getWidth());
            default:
                return imageSize;
        }
    }

    /**
     * The visible rectangle represents the portion of the image that is actually displayed.
     *
     * <p>
     * For example, if an image is 640x400 and displayed on a 1080x1920 screen,
     * the visible rectangle calculation might look like this:
     *
     * <pre>
     * |--------------------------|  Screen View
     * |                          |  (normalized 0,0, size 1x1)
     * |   |------------------|   |
     * |   |                  |   |
     * |######################|###|  Visible Image Rectangle
     * |###|##################|###|  (normalized crop)
     * |###|                  |###|
     * |###|------------------|###|
     * |##########################|
     * |##########################|
     * |##########################|
     * |--------------------------|
     * </pre>
     */
    @SuppressWarnings("SuspiciousNameCombination")
    private RectangleDouble computeVisibleRectangle(
            @NonNull final ImageSize fullImageSize,
            @NonNull final ImageSize visibleImageSize,
            @NonNull final PreviewView.ScaleType scaleType) {

        final double visibleImageWidthToHeightRatio = visibleImageSize.calculateWidthToHeightRatio();

        // Example: full image 480x640 (ratio 0.75) shown in a 1080x1920 view (ratio 0.5625).
        // FIT_CENTER takes this branch and gives y from -0.167 to 1.167. FILL_CENTER gives x from
        // 0.125 to 0.875.
        if (isScaleTypeCropping(fullImageSize, visibleImageSize, scaleType)) {
            return fullWidthRectangle(fullImageSize, visibleImageWidthToHeightRatio);
        }

        return fullHeightRectangle(fullImageSize, visibleImageWidthToHeightRatio);
    }

    /**
     * In CameraX SDK, {@link androidx.camera.view.PreviewView.ScaleType} defines
     * how the image is scaled within the parent view.
     *
     * <p>This method determines if the image should be cropped or fully displayed based on the scale type.</p>
     *
     * @param fullImageSize    the unscaled image size.
     * @param visibleImageSize the size of the visible image after scaling.
     * @param scaleType        the scale type applied by the CameraX PreviewView.
     */
    private boolean isScaleTypeCropping(
            @NonNull final ImageSize fullImageSize,
            @NonNull final ImageSize visibleImageSize,
            @NonNull final PreviewView.ScaleType scaleType) {

        final double fullImageWidthToHeightRatio = fullImageSize.calculateWidthToHeightRatio();
        final double visibleImageWidthToHeightRatio = visibleImageSize.calculateWidthToHeightRatio();

        // When both ratios are equal this is false. Both branches then yield the full 0..1
        // rectangle.
        final boolean visibleIsWider = visibleImageWidthToHeightRatio > fullImageWidthToHeightRatio;

        // FILL_CENTER in a wider view and FIT_CENTER in a narrower view both scale the image to
        // the view width. Every other scale type falls through to full height.
        return visibleIsWider && scaleType == PreviewView.ScaleType.FILL_CENTER
                || !visibleIsWider && scaleType == PreviewView.ScaleType.FIT_CENTER;
    }

    /**
     * Calculates the normalized rectangle that fits within the visible image.
     *
     * <p>The aspect ratio of the visible image (not the displayed placeholderRectangle) is used
     * to compute a rectangle that is fully contained within the visible image.
     *
     * @param fullImageSize    the size of the full image.
     * @param visibleRectangle the rectangle of the visible image.
     * @return a normalized rectangle that fits inside the visible image without exceeding its bounds.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    @NonNull
    private RectangleDouble fitPlaceholderToVisible(
            @NonNull final ImageSize fullImageSize,
            @NonNull final RectangleDouble visibleRectangle) {

        // The clamp to 1 stops a letterboxed visible rectangle, which is larger than the image,
        // from widening the crop past the image edges.
        final double normalizedMaxWidth = Math.min(visibleRectangle.calculateWidth(), 1.0d);
        final double maxWidthPx = fullImageSize.getWidth() * normalizedMaxWidth;

        final double normalizedMaxHeight = Math.min(visibleRectangle.calculateHeight(), 1.0d);
        final double maxHeightPx = fullImageSize.getHeight() * normalizedMaxHeight;

        // The pixel sizes are truncated to int before the ratio is taken.
        final ImageSize maxVisibleRectangleInPx = ImageSize.of((int) maxWidthPx, (int) maxHeightPx);
        final double maxVisibleWidthToHeightRatio = maxVisibleRectangleInPx.calculateWidthToHeightRatio();

        // Example: a clamped area of 640x480 px has ratio 1.333, so the width shrinks from 1.0 to
        // 0.75.
        final double normalizedVisibleWidth = isPortrait(maxVisibleWidthToHeightRatio)
                ? normalizedMaxWidth
                : normalizedMaxWidth / maxVisibleWidthToHeightRatio;

        final double normalizedXOffset = (1.0d - normalizedVisibleWidth) / 2;

        // The height comes from the crop's pixel width. When the full width is available, the crop
        // is square in pixels. For 480x640 this gives width 1.0 and height 0.75, which is 480x480
        // px.
        final double normalizedVisibleHeight = (fullImageSize.getWidth() * normalizedVisibleWidth) / fullImageSize.getHeight();
        final double normalizedYOffset = (1.0d - normalizedVisibleHeight) / 2;

        return RectangleDouble.of(
                normalizedXOffset,
                normalizedYOffset,
                normalizedXOffset + normalizedVisibleWidth,
                normalizedYOffset + normalizedVisibleHeight);
    }

    /**
     * The comparison is strict, so a square counts as non-portrait. Dividing by its ratio of 1
     * leaves the width unchanged.
     */
    private static boolean isPortrait(final double widthToHeightRatio) {
        return widthToHeightRatio < 1;
    }

    /**
     * Calculates the normalized rectangle that fits inside the full image when
     * the image is scaled to fit its width.
     *
     * <p>After scaling, the image may exceed the view's height, so the top and bottom
     * are truncated. The width of the normalized rectangle is always 1.
     * The height follows from the aspect ratio of the visible image.
     *
     * @param fullImageSize        the size of the full image.
     * @param visibleWidthRatio    the aspect ratio used for scaling.
     */
    @NonNull
    private RectangleDouble fullWidthRectangle(
            @NonNull final ImageSize fullImageSize,
            final double visibleWidthRatio) {

        final double normalizedHeight = (fullImageSize.getWidth() / visibleWidthRatio) / fullImageSize.getHeight();
        final double normalizedYOffset = (1.0d - normalizedHeight) / 2;

        return RectangleDouble.of(
                0,
                normalizedYOffset,
                1,
                normalizedYOffset + normalizedHeight);
    }

    /**
     * Calculates the normalized rectangle that fits inside the full image when
     * the image is scaled to fit its height.
     *
     * <p>After scaling, the image may exceed the view's width, so the left and right sides
     * are truncated. The height of the normalized rectangle is always 1.
     * The width follows from the aspect ratio of the visible image.
     *
     * @param fullImageSize        the size of the full image.
     * @param visibleWidthRatio    the aspect ratio used for scaling.
     */
    @NonNull
    private RectangleDouble fullHeightRectangle(
            @NonNull final ImageSize fullImageSize,
            final double visibleWidthRatio) {

        final double normalizedWidth = (fullImageSize.getHeight() * visibleWidthRatio) / fullImageSize.getWidth();
        final double normalizedXOffset = (1.0d - normalizedWidth) / 2;

        return RectangleDouble.of(
                normalizedXOffset,
                0,
                normalizedXOffset + normalizedWidth,
                1);
    }

    /**
     * Calculates the placeholder rectangle, which is the default position and size for placing
     * the placeholder keeping predefined aspect ratio.
     * The placeholderRectangle is scaled down compared to the visible rectangle using a factor.
     */
    @NonNull
    private RectangleDouble computePlaceholderRectangle(
            @NonNull final ImageSize fullImageSize,
            @NonNull final RectangleDouble visibleRectangle) {

        // Only the width depends on the cropped rectangle. The placeholder is always centered in
        // the full image.
        final double normalizedWidth = visibleRectangle.calculateWidth() * scaleFactor;
        final double normalizedXOffset = (1.0d - normalizedWidth) / 2;

        // Example on 480x640 with cropped width 1.0, scale 0.85 and ratio 1.5864: width is 408 px
        // and height is 257.2 px. That gives normalized height 0.402 and y offset 0.299.
        final double normalizedHeight = (fullImageSize.getWidth() * normalizedWidth / aspectRatio) / fullImageSize.getHeight();
        final double normalizedYOffset = (1.0d - normalizedHeight) / 2;

        return RectangleDouble.of(
                normalizedXOffset,
                normalizedYOffset,
                normalizedXOffset + normalizedWidth,
                normalizedYOffset + normalizedHeight);
    }

    /**
     * Private constructor; instances come only from Builder.
     */
    private DefaultPreviewCalculator(
            final double scaleFactor,
            final double aspectRatio) {

        this.scaleFactor = scaleFactor;
        this.aspectRatio = aspectRatio;
    }

    public static final class Builder {

        private Double scaleFactor;

        private Double aspectRatio;

        @SuppressWarnings("UnnecessaryLocalVariable")
        @NonNull
        public DefaultPreviewCalculator build() {

            // A scale factor left unset falls back to this default.
            @NonNull final Double scaleFactor = this.scaleFactor == null
                    ? Double.valueOf(0.8500000238418579)
                    : this.scaleFactor;

            // An aspect ratio left unset falls back to this default.
            @NonNull final Double aspectRatio = this.aspectRatio == null
                    ? Double.valueOf(1.586400032043457)
                    : this.aspectRatio;

            return new DefaultPreviewCalculator(
                    scaleFactor,
                    aspectRatio);
        }
    }
}
