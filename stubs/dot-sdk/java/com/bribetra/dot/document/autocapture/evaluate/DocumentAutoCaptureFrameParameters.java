// Stand-in for the document SDK's DocumentAutoCaptureFrameParameters (outside code): what was measured on
// one frame: detection, image parameters and the MRZ read (type and zone may be null).
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.image.ImageParameters;
import com.bribetra.dot.document.mrz.MachineReadableZone;
import com.bribetra.dot.document.mrz.TravelDocumentType;

public final class DocumentAutoCaptureFrameParameters {

    private final DocumentDetector.Result documentDetectorResult;

    private final ImageParameters imageParameters;

    private final TravelDocumentType travelDocumentType;

    private final MachineReadableZone machineReadableZone;

    private DocumentAutoCaptureFrameParameters(final DocumentDetector.Result documentDetectorResult, final ImageParameters imageParameters,
            final TravelDocumentType travelDocumentType, final MachineReadableZone machineReadableZone) {
        this.documentDetectorResult = documentDetectorResult;
        this.imageParameters = imageParameters;
        this.travelDocumentType = travelDocumentType;
        this.machineReadableZone = machineReadableZone;
    }

    public DocumentDetector.Result getDocumentDetectorResult() {
        return documentDetectorResult;
    }

    public ImageParameters getImageParameters() {
        return imageParameters;
    }

    public TravelDocumentType getTravelDocumentType() {
        return travelDocumentType;
    }

    public MachineReadableZone getMachineReadableZone() {
        return machineReadableZone;
    }

    public static DocumentAutoCaptureFrameParameters of(final DocumentDetector.Result documentDetectorResult, final ImageParameters imageParameters,
            final TravelDocumentType travelDocumentType, final MachineReadableZone machineReadableZone) {
        return new DocumentAutoCaptureFrameParameters(documentDetectorResult, imageParameters, travelDocumentType, machineReadableZone);
    }
}
