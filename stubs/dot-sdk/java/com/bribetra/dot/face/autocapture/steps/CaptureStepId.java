// Stand-in for the face SDK's CaptureStepId (outside code): the steps of face auto-capture.
package com.bribetra.dot.face.autocapture.steps;

public enum CaptureStepId {
    DETECTING_FACE,
    VALIDATING_QUALITY,
    CAPTURED
}
