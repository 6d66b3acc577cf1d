// Stand-in for the face SDK's fast detection module (outside code, native engine part): only names the
// module the face engine is asked to load.
package com.bribetra.dot.face.detection.fast;

public final class DotFaceDetectionFastModule {

    private DotFaceDetectionFastModule() {
    }

    public String getName() {
        return "detection-fast";
    }

    public static DotFaceDetectionFastModule of() {
        return new DotFaceDetectionFastModule();
    }
}
