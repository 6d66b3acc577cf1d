package com.bribetra.dot.document.autocapture;

import com.bribetra.dot.document.image.BgraRawImage;

/**
 * The {@link DocumentAutoCaptureController} class provides automatic capturing of document images.
 */
public interface DocumentAutoCaptureController {

    /**
     * Processes the provided image.
     */
    void process(BgraRawImage rawImage);

    /**
     * Restarts the automatic capturing process.
     */
    void restart();

    /**
     * Requests a capture of document image.
     */
    void requestCapture();

    /**
     * These listeners come from DocumentAutoCaptureControllerConfiguration. Any of them may be
     * null, because its builder leaves a listener null unless it is set.
     */
    interface OnCaptureListener {
        void onCaptured(DocumentAutoCaptureResult result);
    }

    interface OnCandidateSelectionStartListener {
        void onCandidateSelectionStarted();
    }

    interface OnDetectionListener {
        void onDetected(DocumentAutoCaptureDetection detection);
    }

}
