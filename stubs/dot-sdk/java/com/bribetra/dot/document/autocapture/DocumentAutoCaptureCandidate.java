// Stand-in for the document SDK's DocumentAutoCaptureCandidate (outside code): a frame that may be the
// captured one, with what was measured on it.
package com.bribetra.dot.document.autocapture;

import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureFrameParameters;
import com.bribetra.dot.document.image.BgraRawImage;

final class DocumentAutoCaptureCandidate {

    private final BgraRawImage image;

    private final DocumentAutoCaptureFrameParameters frameParameters;

    private DocumentAutoCaptureCandidate(final BgraRawImage image, final DocumentAutoCaptureFrameParameters frameParameters) {
        this.image = image;
        this.frameParameters = frameParameters;
    }

    BgraRawImage getImage() {
        return image;
    }

    DocumentAutoCaptureFrameParameters getFrameParameters() {
        return frameParameters;
    }

    static DocumentAutoCaptureCandidate create(final BgraRawImage image, final DocumentAutoCaptureFrameParameters frameParameters) {
        return new DocumentAutoCaptureCandidate(image, frameParameters);
    }
}
