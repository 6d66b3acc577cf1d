// Stand-in for the document SDK's MrzNotValidValidator (outside code): an MRZ was read and its check
// digits match.
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.DocumentValidatorType;
import com.bribetra.dot.document.mrz.MrzChecksumValidator;

final class MrzNotValidValidator implements DocumentAutoCaptureDetectionValidator {

    @Override
    public DocumentValidatorType getType() {
        return DocumentValidatorType.MRZ_NOT_VALID;
    }

    @Override
    public boolean isValid(final DocumentAutoCaptureFrameParameters frameParameters) {
        return frameParameters.getTravelDocumentType() != null && frameParameters.getMachineReadableZone() != null
                && MrzChecksumValidator.isChecksumValid(frameParameters.getTravelDocumentType(), frameParameters.getMachineReadableZone());
    }

    static MrzNotValidValidator of() {
        return new MrzNotValidValidator();
    }
}
