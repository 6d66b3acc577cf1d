/*
 * Immutable pair of a document detector result and the identifiers of validators, created through
 * of and handed to OnDetectionListener.
 */
package com.bribetra.dot.document.autocapture;

import com.bribetra.dot.document.detection.DocumentDetector;

import java.util.List;

/**
 * Document detection result with information about the result of the provided image evaluation.
 */
public final class DocumentAutoCaptureDetection {

    private final DocumentDetector.Result documentDetectorResult;

    private final List<String> validatorIdentifiers;

    private DocumentAutoCaptureDetection(
            final DocumentDetector.Result documentDetectorResult,
            final List<String> validatorIdentifiers
    ) {
        this.documentDetectorResult = documentDetectorResult;
        this.validatorIdentifiers = validatorIdentifiers;
    }

    /**
     * Returns {@link DocumentAutoCaptureDetection} instance.
     */
    public static DocumentAutoCaptureDetection of(
            final DocumentDetector.Result documentDetectorResult,
            final List<String> validatorIdentifiers
    ) {
        // Stores both arguments as given, with no null check and no copy of the list.
        return new DocumentAutoCaptureDetection(
                documentDetectorResult,
                validatorIdentifiers
        );
    }

    /**
     * Returns {@link DocumentDetector.Result} instance.
     */
    public DocumentDetector.Result getDocumentDetectorResult() {
        return documentDetectorResult;
    }

    /**
     * Returns validator identifiers.
     */
    public List<String> getValidatorIdentifiers() {
        // Returns the stored list itself, so a caller that changes it also changes this detection,
        // if the list is mutable.
        return validatorIdentifiers;
    }

    @Override
    public String toString() {
        // Relies on the toString of the detector result and of the list for their parts.
        return "DocumentAutoCaptureDetection{" +
                "documentDetectorResult=" + documentDetectorResult +
                ", validatorIdentifiers=" + validatorIdentifiers +
                '}';
    }

}
