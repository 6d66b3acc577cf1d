/*
 * Declares the calculation that turns frame size, on-screen size, frame rotation and PreviewView
 * scale type into a PreviewResult; DefaultPreviewCalculator implements it.
 */
package com.bribetra.dot.document.autocapture.preview;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import com.bribetra.android.commons.image.ImageRotation;
import com.bribetra.android.commons.image.ImageSize;

public interface PreviewCalculator {

    @NonNull
    PreviewResult calculate(
            @NonNull final ImageSize fullImageSize,
            @NonNull final ImageSize visibleImageSize,
            @NonNull final ImageRotation fullImageRotation,
            @NonNull final PreviewView.ScaleType scaleType);
}
