/*
 * Immutable holder for one captured document: the image, the detector result, and the document
 * type and machine-readable zone taken from MRZ reading. It is built either from a controller
 * candidate or directly from the four values, and its getters return them unchanged.
 */
package com.bribetra.dot.document.autocapture;

import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.mrz.MachineReadableZone;
import com.bribetra.dot.document.mrz.TravelDocumentType;


@SuppressWarnings("unused")
public final class DocumentAutoCaptureResult {

    private final BgraRawImage bgraRawImage;

    private final DocumentDetector.Result documentDetectorResult;

    private final TravelDocumentType travelDocumentType;

    private final MachineReadableZone machineReadableZone;

    private DocumentAutoCaptureResult(BgraRawImage bgraRawImage, DocumentDetector.Result documentDetectorResult, TravelDocumentType travelDocumentType, MachineReadableZone machineReadableZone) {
        this.bgraRawImage = bgraRawImage;
        this.documentDetectorResult = documentDetectorResult;
        this.travelDocumentType = travelDocumentType;
        this.machineReadableZone = machineReadableZone;
    }

    public BgraRawImage getBgraRawImage() {
        return bgraRawImage;
    }

    public DocumentDetector.Result getDocumentDetectorResult() {
        return documentDetectorResult;
    }

    public TravelDocumentType getTravelDocumentType() {
        return travelDocumentType;
    }

    public MachineReadableZone getMachineReadableZone() {
        return machineReadableZone;
    }

    /**
     * Copies the candidate's image, plus the detector result, type and zone from its frame
     * parameters. The candidate must be non-null because its getters are called directly. The type
     * is null when the MRZ reader reported none for that frame.
     */
    public static DocumentAutoCaptureResult of(DocumentAutoCaptureCandidate candidate) {
        return new DocumentAutoCaptureResult(
                candidate.getImage(),
                candidate.getFrameParameters().getDocumentDetectorResult(),
                candidate.getFrameParameters().getTravelDocumentType(),
                candidate.getFrameParameters().getMachineReadableZone()
        );
    }

    /**
     * Builds a result from values already at hand, without checking them.
     */
    public static DocumentAutoCaptureResult of(BgraRawImage bgraRawImage, DocumentDetector.Result documentDetectorResult, TravelDocumentType travelDocumentType, MachineReadableZone machineReadableZone) {
        return new DocumentAutoCaptureResult(
                bgraRawImage,
                documentDetectorResult,
                travelDocumentType,
                machineReadableZone
        );
    }

    /**
     * Prints every field through that field's own toString, including the image and the zone.
     */
    @Override
    public String toString() {
        return "DocumentAutoCaptureResult{bgraRawImage=" + bgraRawImage + ", documentDetectorResult="
                + documentDetectorResult + ", travelDocumentType=" + travelDocumentType + ", machineReadableZone="
                + machineReadableZone + "}";
    }
}
