// Stand-in for the capture SDK's commons CameraConfiguration (outside code): camera facing, preview
// scale type and an optional wished analysis resolution (null: the camera's default).
package com.bribetra.android.commons.camera;

import com.bribetra.android.commons.image.ImageSize;

import java.io.Serializable;

public final class CameraConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private final CameraFacing cameraFacing;

    private final CameraPreviewScaleType previewScaleType;

    private final ImageSize resolution;

    public CameraConfiguration(
            final CameraFacing cameraFacing,
            final CameraPreviewScaleType previewScaleType,
            final ImageSize resolution
    ) {
        this.cameraFacing = cameraFacing;
        this.previewScaleType = previewScaleType;
        this.resolution = resolution;
    }

    public CameraFacing getCameraFacing() {
        return cameraFacing;
    }

    public CameraPreviewScaleType getPreviewScaleType() {
        return previewScaleType;
    }

    public ImageSize getResolution() {
        return resolution;
    }
}
