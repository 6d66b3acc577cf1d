/*
 * Holds the settings of document auto capture as an immutable, serializable value: camera setup, a
 * validation mode, six thresholds and two feature flags. Instances come only from the nested
 * Builder, whose setters record explicit choices in nullable fields and whose build fills every
 * unset field with a default. The threshold setters range-check their argument before storing it
 * and the enum setters reject null, so a null builder field always means the value was never set.
 */
package com.bribetra.dot.document.autocapture;

import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraFacing;
import com.bribetra.android.commons.camera.CameraPreviewScaleType;
import com.bribetra.dot.document.validation.DoubleRangeFactory;
import com.bribetra.dot.document.validation.ValidationRules;

import java.io.Serializable;
import java.util.Objects;

public final class DocumentAutoCaptureConfiguration implements Serializable {

    /**
     * Built from facing and preview scale type in Builder.build; the builder has no setter for the
     * whole object.
     */
    private final CameraConfiguration cameraConfiguration;

    private final ValidationMode validationMode;

    /**
     * Each threshold is a plain double; the builder limits its setters to values passing the 0 to
     * 1 range check, and all the defaults fall inside that range.
     */
    private final double confidenceLowThreshold;

    private final double sizeSmallThreshold;

    private final double sharpnessLowThreshold;

    private final double brightnessLowThreshold;

    private final double brightnessHighThreshold;

    private final double hotspotsScoreHighThreshold;

    private final boolean detectionLayerVisible;

    private final boolean mrzReadingEnabled;

    private DocumentAutoCaptureConfiguration(
            final CameraConfiguration cameraConfiguration,
            final ValidationMode validationMode,
            final double confidenceLowThreshold,
            final double sizeSmallThreshold,
            final double sharpnessLowThreshold,
            final double brightnessLowThreshold,
            final double brightnessHighThreshold,
            final double hotspotsScoreHighThreshold,
            final boolean detectionLayerVisible,
            final boolean mrzReadingEnabled
    ) {
        this.cameraConfiguration = cameraConfiguration;
        this.validationMode = validationMode;
        this.confidenceLowThreshold = confidenceLowThreshold;
        this.sizeSmallThreshold = sizeSmallThreshold;
        this.sharpnessLowThreshold = sharpnessLowThreshold;
        this.brightnessLowThreshold = brightnessLowThreshold;
        this.brightnessHighThreshold = brightnessHighThreshold;
        this.hotspotsScoreHighThreshold = hotspotsScoreHighThreshold;
        this.detectionLayerVisible = detectionLayerVisible;
        this.mrzReadingEnabled = mrzReadingEnabled;
    }

    public double getBrightnessHighThreshold() {
        return brightnessHighThreshold;
    }

    public double getBrightnessLowThreshold() {
        return brightnessLowThreshold;
    }

    public CameraConfiguration getCameraConfiguration() {
        return cameraConfiguration;
    }

    public double getConfidenceLowThreshold() {
        return confidenceLowThreshold;
    }

    public double getHotspotsScoreHighThreshold() {
        return hotspotsScoreHighThreshold;
    }

    public double getSharpnessLowThreshold() {
        return sharpnessLowThreshold;
    }

    public double getSizeSmallThreshold() {
        return sizeSmallThreshold;
    }

    public ValidationMode getValidationMode() {
        return validationMode;
    }

    public boolean isDetectionLayerVisible() {
        return detectionLayerVisible;
    }

    public boolean isMrzReadingEnabled() {
        return mrzReadingEnabled;
    }

    /**
     * Mutable and not synchronized; each build call reads the current fields and returns a new
     * configuration, so one builder can produce several variants by changing setters between
     * calls.
     */
    public static final class Builder {

        /**
         * Defaults used by build when the matching setter was never called: back camera, FIT
         * scaling, STANDARD validation, and both flags off.
         */
        private static final CameraFacing DEFAULT_CAMERA_FACING = CameraFacing.BACK;

        private static final CameraPreviewScaleType DEFAULT_CAMERA_PREVIEW_SCALE_TYPE = CameraPreviewScaleType.FIT;

        private static final ValidationMode DEFAULT_VALIDATION_MODE = ValidationMode.STANDARD;

        private static final boolean DEFAULT_DETECTION_LAYER_VISIBLE = false;

        private static final boolean DEFAULT_MRZ_READING_ENABLED = false;

        /**
         * Boxed or reference types so null can stand for not set, which build replaces with a
         * default.
         */
        private CameraFacing cameraFacing;

        private CameraPreviewScaleType cameraPreviewScaleType;

        private ValidationMode validationMode;

        private Double confidenceLowThreshold;

        private Double sizeSmallThreshold;

        private Double sharpnessLowThreshold;

        private Double brightnessLowThreshold;

        private Double brightnessHighThreshold;

        private Double hotspotsScoreHighThreshold;

        private Boolean detectionLayerVisible;

        private Boolean mrzReadingEnabled;

        public Builder() {
        }

        /**
         * Calling a setter again overwrites the earlier choice; the last call wins.
         */
        public Builder brightnessHighThreshold(final double brightnessHighThreshold) {
            // The check runs before assignment, so the field changes only once
            // ValidationRules.validate returns normally.
            ValidationRules.validate(brightnessHighThreshold, DoubleRangeFactory.create(0d, 1d));
            this.brightnessHighThreshold = brightnessHighThreshold;
            return this;
        }

        public Builder brightnessLowThreshold(final double brightnessLowThreshold) {
            ValidationRules.validate(brightnessLowThreshold, DoubleRangeFactory.create(0d, 1d));
            this.brightnessLowThreshold = brightnessLowThreshold;
            return this;
        }

        public DocumentAutoCaptureConfiguration build() {
            // The third CameraConfiguration argument is always null; only facing and preview scale
            // type come from the builder, falling back to BACK and FIT.
            final var cameraConfiguration = new CameraConfiguration(
                    cameraFacing != null ? cameraFacing : DEFAULT_CAMERA_FACING,
                    cameraPreviewScaleType != null ? cameraPreviewScaleType : DEFAULT_CAMERA_PREVIEW_SCALE_TYPE,
                    null
            );
            // Threshold defaults are inline: confidence 0.9, size 0.43, sharpness 0.65, brightness
            // 0.25 low and 0.9 high, hotspots 0.008. The two brightness setters are checked
            // separately and nothing compares them, so a low value above the high one still passes
            // build.
            return new DocumentAutoCaptureConfiguration(
                    cameraConfiguration,
                    validationMode != null ? validationMode : DEFAULT_VALIDATION_MODE,
                    confidenceLowThreshold != null ? confidenceLowThreshold : 0.9,
                    sizeSmallThreshold != null ? sizeSmallThreshold : 0.43,
                    sharpnessLowThreshold != null ? sharpnessLowThreshold : 0.65,
                    brightnessLowThreshold != null ? brightnessLowThreshold : 0.25,
                    brightnessHighThreshold != null ? brightnessHighThreshold : 0.9,
                    hotspotsScoreHighThreshold != null ? hotspotsScoreHighThreshold : 0.008,
                    detectionLayerVisible != null ? detectionLayerVisible : DEFAULT_DETECTION_LAYER_VISIBLE,
                    mrzReadingEnabled != null ? mrzReadingEnabled : DEFAULT_MRZ_READING_ENABLED
            );
        }

        public Builder cameraFacing(final CameraFacing cameraFacing) {
            // requireNonNull throws NullPointerException on null, keeping null reserved for the
            // unset state.
            this.cameraFacing = Objects.requireNonNull(cameraFacing);
            return this;
        }

        public Builder cameraPreviewScaleType(final CameraPreviewScaleType cameraPreviewScaleType) {
            this.cameraPreviewScaleType = Objects.requireNonNull(cameraPreviewScaleType);
            return this;
        }

        public Builder confidenceLowThreshold(final double confidenceLowThreshold) {
            ValidationRules.validate(confidenceLowThreshold, DoubleRangeFactory.create(0d, 1d));
            this.confidenceLowThreshold = confidenceLowThreshold;
            return this;
        }

        /**
         * Alias that forwards to confidenceLowThreshold, so it gets the same range check and sets
         * the same field.
         */
        @Deprecated
        public Builder confidenceThreshold(final double confidenceThreshold) {
            return confidenceLowThreshold(confidenceThreshold);
        }

        /**
         * The primitive argument is autoboxed into the Boolean field, so once called the default
         * no longer applies.
         */
        public Builder detectionLayerVisible(final boolean detectionLayerVisible) {
            this.detectionLayerVisible = detectionLayerVisible;
            return this;
        }

        public Builder hotspotsScoreHighThreshold(final double hotspotsScoreHighThreshold) {
            // The hotspots default of 0.008 sits far below the others yet passes the same 0 to 1
            // check applied here.
            ValidationRules.validate(hotspotsScoreHighThreshold, DoubleRangeFactory.create(0d, 1d));
            this.hotspotsScoreHighThreshold = hotspotsScoreHighThreshold;
            return this;
        }

        public Builder mrzReadingEnabled(final boolean mrzReadingEnabled) {
            this.mrzReadingEnabled = mrzReadingEnabled;
            return this;
        }

        public Builder sharpnessLowThreshold(final double sharpnessLowThreshold) {
            ValidationRules.validate(sharpnessLowThreshold, DoubleRangeFactory.create(0d, 1d));
            this.sharpnessLowThreshold = sharpnessLowThreshold;
            return this;
        }

        public Builder sizeSmallThreshold(final double sizeSmallThreshold) {
            ValidationRules.validate(sizeSmallThreshold, DoubleRangeFactory.create(0d, 1d));
            this.sizeSmallThreshold = sizeSmallThreshold;
            return this;
        }

        public Builder validationMode(final ValidationMode validationMode) {
            this.validationMode = Objects.requireNonNull(validationMode);
            return this;
        }

    }

}
