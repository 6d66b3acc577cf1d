// Stand-in for the document SDK's AnalyzerConfiguration (outside code): the settings of the document
// auto-capture analyzer.
package com.bribetra.dot.document.autocapture;

import android.content.Context;

import androidx.camera.view.PreviewView;

import com.bribetra.android.commons.image.ImageSize;

public final class AnalyzerConfiguration {

    private final Context context;

    private final ImageSize imageSize;

    private final PreviewView.ScaleType previewScaleType;

    private final ValidationMode validationMode;

    private final double confidenceLowThreshold;

    private final double sizeSmallThreshold;

    private final double sharpnessLowThreshold;

    private final double brightnessLowThreshold;

    private final double brightnessHighThreshold;

    private final double hotspotsScoreHighThreshold;

    private final boolean mrzReadingEnabled;

    private AnalyzerConfiguration(final Builder builder) {
        this.context = builder.context;
        this.imageSize = builder.imageSize;
        this.previewScaleType = builder.previewScaleType;
        this.validationMode = builder.validationMode;
        this.confidenceLowThreshold = builder.confidenceLowThreshold;
        this.sizeSmallThreshold = builder.sizeSmallThreshold;
        this.sharpnessLowThreshold = builder.sharpnessLowThreshold;
        this.brightnessLowThreshold = builder.brightnessLowThreshold;
        this.brightnessHighThreshold = builder.brightnessHighThreshold;
        this.hotspotsScoreHighThreshold = builder.hotspotsScoreHighThreshold;
        this.mrzReadingEnabled = builder.mrzReadingEnabled;
    }

    public Context getContext() {
        return context;
    }

    public ImageSize getImageSize() {
        return imageSize;
    }

    public PreviewView.ScaleType getPreviewScaleType() {
        return previewScaleType;
    }

    public ValidationMode getValidationMode() {
        return validationMode;
    }

    public double getConfidenceLowThreshold() {
        return confidenceLowThreshold;
    }

    public double getSizeSmallThreshold() {
        return sizeSmallThreshold;
    }

    public double getSharpnessLowThreshold() {
        return sharpnessLowThreshold;
    }

    public double getBrightnessLowThreshold() {
        return brightnessLowThreshold;
    }

    public double getBrightnessHighThreshold() {
        return brightnessHighThreshold;
    }

    public double getHotspotsScoreHighThreshold() {
        return hotspotsScoreHighThreshold;
    }

    public boolean isMrzReadingEnabled() {
        return mrzReadingEnabled;
    }

    public static final class Builder {

        private final Context context;

        private ImageSize imageSize;

        private PreviewView.ScaleType previewScaleType;

        private ValidationMode validationMode;

        private double confidenceLowThreshold;

        private double sizeSmallThreshold;

        private double sharpnessLowThreshold;

        private double brightnessLowThreshold;

        private double brightnessHighThreshold;

        private double hotspotsScoreHighThreshold;

        private boolean mrzReadingEnabled;

        public Builder(final Context context) {
            this.context = context;
        }

        public Builder setImageSize(final ImageSize imageSize) {
            this.imageSize = imageSize;
            return this;
        }

        public Builder setPreviewScaleType(final PreviewView.ScaleType previewScaleType) {
            this.previewScaleType = previewScaleType;
            return this;
        }

        public Builder setValidationMode(final ValidationMode validationMode) {
            this.validationMode = validationMode;
            return this;
        }

        public Builder setConfidenceLowThreshold(final double confidenceLowThreshold) {
            this.confidenceLowThreshold = confidenceLowThreshold;
            return this;
        }

        public Builder setSizeSmallThreshold(final double sizeSmallThreshold) {
            this.sizeSmallThreshold = sizeSmallThreshold;
            return this;
        }

        public Builder setSharpnessLowThreshold(final double sharpnessLowThreshold) {
            this.sharpnessLowThreshold = sharpnessLowThreshold;
            return this;
        }

        public Builder setBrightnessLowThreshold(final double brightnessLowThreshold) {
            this.brightnessLowThreshold = brightnessLowThreshold;
            return this;
        }

        public Builder setBrightnessHighThreshold(final double brightnessHighThreshold) {
            this.brightnessHighThreshold = brightnessHighThreshold;
            return this;
        }

        public Builder setHotspotsScoreHighThreshold(final double hotspotsScoreHighThreshold) {
            this.hotspotsScoreHighThreshold = hotspotsScoreHighThreshold;
            return this;
        }

        public Builder setMrzReadingEnabled(final boolean mrzReadingEnabled) {
            this.mrzReadingEnabled = mrzReadingEnabled;
            return this;
        }

        public AnalyzerConfiguration build() {
            return new AnalyzerConfiguration(this);
        }
    }
}
