// Stand-in for the document SDK's DocumentAutoCaptureEvaluatorFactory (outside code): runs the checks in
// order; when no document is detected the checks that need one are skipped.
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.DocumentValidatorType;

import java.util.ArrayList;
import java.util.List;

public final class DocumentAutoCaptureEvaluatorFactory {

    private DocumentAutoCaptureEvaluatorFactory() {
    }

    public static DocumentAutoCaptureEvaluator create(final List<DocumentAutoCaptureDetectionValidator> validators) {
        return frameParameters -> {
            final List<String> failed = new ArrayList<>();
            for (final DocumentAutoCaptureDetectionValidator validator : validators) {
                if (!validator.isValid(frameParameters)) {
                    failed.add(validator.getType().name());
                    if (validator.getType() == DocumentValidatorType.DOCUMENT_NOT_DETECTED) {
                        break;
                    }
                }
            }
            return failed;
        };
    }
}
