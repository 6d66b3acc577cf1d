// Stand-in for the SAM OCR connector's SamOcrException (outside code): an engine failure seen by callers.
package com.bribetra.sam.ocr.connector;

public class SamOcrException extends RuntimeException {

    public SamOcrException(final Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
