// Stand-in for the face SDK's FaceAutoCaptureConfiguration (outside code): the face size limits (face
// size to the shorter image side) and the qualities a captured face must meet.
package com.bribetra.dot.face.autocapture;

import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraFacing;
import com.bribetra.android.commons.camera.CameraPreviewScaleType;
import com.bribetra.dot.face.autocapture.quality.PassiveLivenessQualityProvider;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public final class FaceAutoCaptureConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private final double minFaceSizeRatio;

    private final double maxFaceSizeRatio;

    private final HashSet<QualityAttribute> qualityAttributes;

    private final CameraConfiguration cameraConfiguration;

    private FaceAutoCaptureConfiguration(final Builder builder) {
        this.minFaceSizeRatio = builder.minFaceSizeRatio;
        this.maxFaceSizeRatio = builder.maxFaceSizeRatio;
        this.qualityAttributes = new HashSet<>(builder.qualityAttributes);
        this.cameraConfiguration = new CameraConfiguration(CameraFacing.FRONT, CameraPreviewScaleType.FILL, null);
    }

    public double getMinFaceSizeRatio() {
        return minFaceSizeRatio;
    }

    public double getMaxFaceSizeRatio() {
        return maxFaceSizeRatio;
    }

    public Set<QualityAttribute> getQualityAttributes() {
        return qualityAttributes;
    }

    public CameraConfiguration getCameraConfiguration() {
        return cameraConfiguration;
    }

    public static final class Builder {

        private double minFaceSizeRatio = 0.1;

        private double maxFaceSizeRatio = 0.3;

        private Set<QualityAttribute> qualityAttributes = new PassiveLivenessQualityProvider().getQualityAttributes();

        public Builder minFaceSizeRatio(final double minFaceSizeRatio) {
            this.minFaceSizeRatio = minFaceSizeRatio;
            return this;
        }

        public Builder maxFaceSizeRatio(final double maxFaceSizeRatio) {
            this.maxFaceSizeRatio = maxFaceSizeRatio;
            return this;
        }

        public Builder qualityAttributes(final Set<QualityAttribute> qualityAttributes) {
            this.qualityAttributes = qualityAttributes;
            return this;
        }

        /**
         * Throws IllegalArgumentException when the size ratios are outside 0..1 or min is above max.
         */
        public FaceAutoCaptureConfiguration build() {
            if (minFaceSizeRatio < 0 || maxFaceSizeRatio > 1 || minFaceSizeRatio > maxFaceSizeRatio) {
                throw new IllegalArgumentException("Invalid face size ratios " + minFaceSizeRatio + ".." + maxFaceSizeRatio);
            }
            return new FaceAutoCaptureConfiguration(this);
        }
    }
}
