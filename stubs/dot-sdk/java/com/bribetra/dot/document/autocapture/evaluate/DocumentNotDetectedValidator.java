// Stand-in for the document SDK's DocumentNotDetectedValidator (outside code): a document is found with at least the threshold confidence.
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.DocumentValidatorType;

final class DocumentNotDetectedValidator implements DocumentAutoCaptureDetectionValidator {

    private final double threshold;

    private DocumentNotDetectedValidator(final double threshold) {
        this.threshold = threshold;
    }

    @Override
    public DocumentValidatorType getType() {
        return DocumentValidatorType.DOCUMENT_NOT_DETECTED;
    }

    @Override
    public boolean isValid(final DocumentAutoCaptureFrameParameters frameParameters) {
        return frameParameters.getDocumentDetectorResult() != null
                && frameParameters.getDocumentDetectorResult().getConfidence() >= threshold;
    }

    static DocumentNotDetectedValidator of(final double threshold) {
        return new DocumentNotDetectedValidator(threshold);
    }
}
