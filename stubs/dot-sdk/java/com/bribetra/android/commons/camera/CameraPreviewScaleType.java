// Stand-in for the capture SDK's commons CameraPreviewScaleType (outside code): how the preview fills its view.
package com.bribetra.android.commons.camera;

import androidx.camera.view.PreviewView;

public enum CameraPreviewScaleType {
    FIT(PreviewView.ScaleType.FIT_CENTER),
    FILL(PreviewView.ScaleType.FILL_CENTER);

    private final PreviewView.ScaleType cameraXScaleType;

    CameraPreviewScaleType(final PreviewView.ScaleType cameraXScaleType) {
        this.cameraXScaleType = cameraXScaleType;
    }

    public PreviewView.ScaleType getCameraXScaleType() {
        return cameraXScaleType;
    }
}
