// Stand-in for the SAM OCR connector's SamOcrJnaWrapperException (outside code): a failed native call.
package com.bribetra.sam.ocr.connector.jnawrapper;

public class SamOcrJnaWrapperException extends RuntimeException {

    public SamOcrJnaWrapperException(final String message) {
        super(message);
    }
}
