// Stand-in for the face SDK's FaceMetrics (outside code): the position and size measures face
// validation uses.
package com.bribetra.dot.face.facecapture.face;

import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.android.commons.image.ImageSize;

public final class FaceMetrics {

    private FaceMetrics() {
    }

    /**
     * Distance of the face centre from the image centre, relative to the shorter image side.
     */
    public static double calculateCenterOffset(final PointDouble center, final ImageSize size) {
        final double dx = center.getX() - size.getWidth() / 2.0;
        final double dy = center.getY() - size.getHeight() / 2.0;
        return Math.hypot(dx, dy) / Math.min(size.getWidth(), size.getHeight());
    }

    /**
     * Eye distance to the recommended eye distance: 1 is the wished size.
     */
    public static double calculateSizeRatio(final int eyeDistance, final int recommendedEyeDistance) {
        return (double) eyeDistance / recommendedEyeDistance;
    }

    /**
     * Centre offset relative to the face size: a bigger face may sit further off centre.
     */
    public static double calculatePositionRatio(final double centerOffset, final double sizeRatio) {
        return sizeRatio == 0 ? Double.MAX_VALUE : centerOffset / sizeRatio;
    }

    /**
     * Mean of detection confidence and shadow score, both 0..1.
     */
    public static double calculateQualityScore(final double confidence, final double shadow) {
        return (confidence + shadow) / 2.0;
    }
}
