// Stand-in for the face SDK's internal detected face (outside code): the engine's face, the frame it was
// found in, its centre in view coordinates and its eye distance in image pixels.
package com.bribetra.dot.face.facecapture.face;

import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.dot.face.dto.CameraFrame;
import com.bribetra.iface.Face;

public final class DetectedFace {

    private final Face face;

    private final CameraFrame frame;

    private final PointDouble center;

    private final int eyeDistance;

    public DetectedFace(final Face face, final CameraFrame frame, final PointDouble center, final int eyeDistance) {
        this.face = face;
        this.frame = frame;
        this.center = center;
        this.eyeDistance = eyeDistance;
    }

    public Face getFace() {
        return face;
    }

    public CameraFrame getFrame() {
        return frame;
    }

    public PointDouble getCenter() {
        return center;
    }

    public int getEyeDistance() {
        return eyeDistance;
    }
}
