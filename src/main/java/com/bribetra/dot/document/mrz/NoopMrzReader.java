/*
 * MrzReader that does no work: both overloads return the empty Result with null type, zone and
 * exception. Unlike DefaultMrzReader, they accept null arguments without throwing.
 */
package com.bribetra.dot.document.mrz;

import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.image.BgraRawImage;

public final class NoopMrzReader implements MrzReader {

    @Override
    public Result read(final BgraRawImage bgraRawImage, final DocumentDetector.Result documentDetectorResult) {
        return Result.of();
    }

    @Override
    public Result read(final BgraRawImage bgraRawImage, final DocumentDetector.Result documentDetectorResult, final TravelDocumentType travelDocumentType) {
        return Result.of();
    }

}
