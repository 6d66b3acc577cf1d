// Stand-in for the document SDK's DocumentAutoCaptureDetectionValidator (outside code): one check of a
// frame, named by its DocumentValidatorType.
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.DocumentValidatorType;

public interface DocumentAutoCaptureDetectionValidator {

    DocumentValidatorType getType();

    boolean isValid(DocumentAutoCaptureFrameParameters frameParameters);
}
