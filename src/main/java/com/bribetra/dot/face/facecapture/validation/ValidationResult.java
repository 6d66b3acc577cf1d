/*
 * Immutable record of one face validation: placement metrics, confidence, overall and quality
 * scores, and per-attribute image scores, all set once through the nested Builder and read back
 * through getters. Four attributes are boxed Double, so null can mark a value that was not
 * measured, while the remaining doubles fall back to 0 when never set. build copies the builder's
 * current values into a new instance, sharing only the face reference. A builder can therefore be
 * adjusted and built again without touching earlier results.
 */
package com.bribetra.dot.face.facecapture.validation;

import com.bribetra.dot.face.facecapture.face.DetectedFace;

public final class ValidationResult {

    private final DetectedFace face;
    private final double confidence;
    private final double score;
    private final double qualityScore;
    private final double positionRatio;
    private final double centerOffset;
    private final double sizeRatio;

    private final double brightness;
    private final double contrast;
    private final double uniqueIntensityLevels;
    private final double sharpness;
    private final double shadow;
    /**
     * Holds a single eye value; FaceValidator stores the lower of the left and right eye scores
     * here.
     */
    private final double eyeStatus;
    private final double mask;
    private final double mouthStatus;

    /**
     * This field and the three below are null when the matching attribute was not requested;
     * unboxing a null into a double throws NullPointerException.
     */
    private final Double pitch;
    private final Double yaw;
    private final Double glassStatus;
    private final Double backgroundUniformity;

    /**
     * The arguments are positional and mostly double, and score comes before confidence here,
     * unlike the field order. Swapping two of them still compiles but silently mixes values, so
     * build must pass them in exactly this order.
     */
    private ValidationResult(DetectedFace face,
            double score,
            double confidence,
            double qualityScore,
            double positionRatio,
            double centerOffset,
            double sizeRatio,
            double brightness,
            double contrast,
            double uniqueIntensityLevels,
            double sharpness,
            double shadow,
            double eyeStatus,
            double mask,
            double mouthStatus,
            Double pitch,
            Double yaw,
            Double glassStatus,
            Double backgroundUniformity) {
        this.face = face;
        this.score = score;

        this.confidence = confidence;
        this.qualityScore = qualityScore;
        this.positionRatio = positionRatio;
        this.centerOffset = centerOffset;
        this.sizeRatio = sizeRatio;

        this.brightness = brightness;
        this.contrast = contrast;
        this.uniqueIntensityLevels = uniqueIntensityLevels;
        this.sharpness = sharpness;
        this.shadow = shadow;
        this.eyeStatus = eyeStatus;
        this.mask = mask;
        this.mouthStatus = mouthStatus;

        this.pitch = pitch;
        this.yaw = yaw;
        this.glassStatus = glassStatus;
        this.backgroundUniformity = backgroundUniformity;
    }

    /**
     * May be null; check before unboxing.
     */
    public Double getBackgroundUniformity() {
        return backgroundUniformity;
    }

    public double getBrightness() {
        return brightness;
    }

    public double getContrast() {
        return contrast;
    }

    /**
     * Reflects the worse eye, so a value of 0.7 means both eyes scored at least 0.7.
     */
    public double getEyeStatus() {
        return eyeStatus;
    }

    public double getConfidence() {
        return confidence;
    }

    public Double getGlassStatus() {
        return glassStatus;
    }

    public DetectedFace getFace() {
        return face;
    }

    public double getQualityScore() {
        return qualityScore;
    }

    /**
     * Returns 0 both when the mask attribute was not requested and when it was measured as 0.
     */
    public double getMask() {
        return mask;
    }

    public double getMouthStatus() {
        return mouthStatus;
    }

    /**
     * Null unless pitch was requested; otherwise it is the angle read with getValue rather than a
     * score.
     */
    public Double getPitch() {
        return pitch;
    }

    public double getCenterOffset() {
        return centerOffset;
    }

    public double getSizeRatio() {
        return sizeRatio;
    }

    public double getShadow() {
        return shadow;
    }

    public double getSharpness() {
        return sharpness;
    }

    /**
     * Stays 0 if any attribute read in FaceValidator failed, since the evaluator runs after all
     * the reads.
     */
    public double getScore() {
        return score;
    }

    public double getUniqueIntensityLevels() {
        return uniqueIntensityLevels;
    }

    public Double getYaw() {
        return yaw;
    }

    /**
     * Every setter returns the builder for chaining, and calling one twice keeps the last value.
     * Unset doubles stay 0, unset Double fields and face stay null, and build performs no checks.
     */
    public static class Builder {

        private DetectedFace face;
        private double score;
        private double confidence;
        private double qualityScore;
        private double positionRatio;
        private double centerOffset;
        private double sizeRatio;
        private double brightness;
        private double contrast;
        private double uniqueIntensityLevels;
        private double sharpness;
        private double shadow;
        private double eyeStatus;
        private double mask;
        private double mouthStatus;
        private Double pitch;
        private Double yaw;
        private Double glassStatus;
        private Double backgroundUniformity;

        public Builder setBrightness(double brightness) {
            this.brightness = brightness;
            return this;
        }

        public Builder setFace(DetectedFace face) {
            this.face = face;
            return this;
        }

        public Builder setBackgroundUniformity(Double backgroundUniformity) {
            this.backgroundUniformity = backgroundUniformity;
            return this;
        }

        /**
         * Each call creates a new result from the current field values, so later setter calls do
         * not change results already built.
         */
        public ValidationResult build() {
            return new ValidationResult(face,
                    score,
                    confidence,
                    qualityScore,
                    positionRatio,
                    centerOffset,
                    sizeRatio,
                    brightness,
                    contrast,
                    uniqueIntensityLevels,
                    sharpness,
                    shadow,
                    eyeStatus,
                    mask,
                    mouthStatus,
                    pitch,
                    yaw,
                    glassStatus,
                    backgroundUniformity);
        }

        public Builder setContrast(double contrast) {
            this.contrast = contrast;
            return this;
        }

        /**
         * Accepts null to mark the attribute as not measured.
         */
        public Builder setGlassStatus(Double glassStatus) {
            this.glassStatus = glassStatus;
            return this;
        }

        public Builder setPitch(Double pitch) {
            this.pitch = pitch;
            return this;
        }

        public Builder setEyeStatus(double eyeStatus) {
            this.eyeStatus = eyeStatus;
            return this;
        }

        public Builder setYaw(Double yaw) {
            this.yaw = yaw;
            return this;
        }

        /**
         * FaceValidator passes the value already divided by 10000, such as 0.85 for a raw 8500.
         */
        public Builder setConfidence(double confidence) {
            this.confidence = confidence;
            return this;
        }

        public Builder setPositionRatio(double positionRatio) {
            this.positionRatio = positionRatio;
            return this;
        }

        public Builder setQualityScore(double qualityScore) {
            this.qualityScore = qualityScore;
            return this;
        }

        public Builder setMask(double mask) {
            this.mask = mask;
            return this;
        }

        public Builder setMouthStatus(double mouthStatus) {
            this.mouthStatus = mouthStatus;
            return this;
        }

        public Builder setCenterOffset(double centerOffset) {
            this.centerOffset = centerOffset;
            return this;
        }

        public Builder setSizeRatio(double sizeRatio) {
            this.sizeRatio = sizeRatio;
            return this;
        }

        /**
         * Independent of qualityScore; the validator fills the two from different sources.
         */
        public Builder setScore(double score) {
            this.score = score;
            return this;
        }

        public Builder setShadow(double shadow) {
            this.shadow = shadow;
            return this;
        }

        public Builder setSharpness(double sharpness) {
            this.sharpness = sharpness;
            return this;
        }

        /**
         * Setters may be called in any order before build, since build reads only the final field
         * values.
         */
        public Builder setUniqueIntensityLevels(double uniqueIntensityLevels) {
            this.uniqueIntensityLevels = uniqueIntensityLevels;
            return this;
        }
    }
}
