// Stand-in for the document SDK's DocumentAutoCaptureEvent (outside code): what the analyzer reports, with
// its data (a DocumentAutoCaptureDetection for DETECTED, a DocumentAutoCaptureResult for CAPTURED).
package com.bribetra.dot.document.autocapture;

public final class DocumentAutoCaptureEvent {

    private final Code code;

    private final Object data;

    public DocumentAutoCaptureEvent(final Code code) {
        this(code, null);
    }

    public DocumentAutoCaptureEvent(final Code code, final Object data) {
        this.code = code;
        this.data = data;
    }

    public Code getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public enum Code {
        READY,
        DETECTED,
        CANDIDATE_SELECTION_STARTED,
        CAPTURED,
        RESET_DONE
    }
}
