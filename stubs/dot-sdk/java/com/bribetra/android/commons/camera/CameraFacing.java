// Stand-in for the capture SDK's commons CameraFacing (outside code): which camera to open.
package com.bribetra.android.commons.camera;

import androidx.camera.core.CameraSelector;

public enum CameraFacing {
    FRONT(CameraSelector.LENS_FACING_FRONT),
    BACK(CameraSelector.LENS_FACING_BACK);

    private final int lensFacing;

    CameraFacing(final int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }
}
