/*
 * Reads an MRZ in three stages: recognizing text lines from the image, detecting the format from
 * those lines, then parsing the filtered lines into a zone. Each stage is a private method that
 * calls the next one. Each stage catches any Exception from its collaborator and returns it inside
 * a Result instead of throwing. Only read rejects input by throwing.
 */
package com.bribetra.dot.document.mrz;

import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.mrz.parse.MrzParser;
import com.bribetra.dot.document.mrz.recognize.MrzRecognizer;

import java.util.List;

public final class DefaultMrzReader implements MrzReader {

    private final MrzRecognizer recognizer;

    private final MrzFormatDetector formatDetector;

    private final MrzParser parser;

    /**
     * package protected - constructed only via {@link MrzReaderFactory#create(MrzReaderConfiguration)} so no one can instantiate it on their own
     */
    DefaultMrzReader(final MrzRecognizer recognizer, final MrzFormatDetector formatDetector, final MrzParser parser) {
        this.recognizer = recognizer;
        this.formatDetector = formatDetector;
        this.parser = parser;
    }

    /**
     * A failure here or in detectFormat produces a Result that carries only the exception, with
     * neither type nor zone.
     */
    private Result recognize(final BgraRawImage bgraRawImage,
                             final DocumentDetector.Result documentDetectorResult,
                             final TravelDocumentType travelDocumentType) {
        final MrzRecognizer.Result recognizerResult;
        try {
            recognizerResult = recognizer.recognize(bgraRawImage, documentDetectorResult, travelDocumentType);
        } catch (Exception e) {
            return Result.of(e);
        }

        return detectFormat(recognizerResult);
    }

    private Result detectFormat(final MrzRecognizer.Result recognizerResult) {
        final MrzFormatDetector.Result formatDetectorResult;
        try {
            formatDetectorResult = formatDetector.detectFormat(recognizerResult.getLines());
        } catch (Exception e) {
            return Result.of(e);
        }

        // Passes the detector's filtered lines, not the recognizer's raw output, so the parser
        // gets exactly the line count that the detected type requires.
        return parseZone(formatDetectorResult.getLines(), formatDetectorResult.getTravelDocumentType());
    }

    private Result parseZone(final List<String> lines, final TravelDocumentType travelDocumentType) {
        final MachineReadableZone mrz;
        try {
            mrz = parser.parse(lines, travelDocumentType);
        } catch (Exception e) {
            // A parse failure still reports the detected type alongside the exception.
            return Result.of(travelDocumentType, e);
        }

        return Result.of(travelDocumentType, mrz);
    }

    @Override
    public Result read(final BgraRawImage bgraRawImage,
                       final DocumentDetector.Result documentDetectorResult) {
        // Delegates with a null type; only the recognizer receives the type, while format
        // detection tries the types on its own.
        return read(bgraRawImage, documentDetectorResult, null);
    }

    @Override
    public Result read(final BgraRawImage bgraRawImage,
                       final DocumentDetector.Result documentDetectorResult,
                       final TravelDocumentType travelDocumentType) {
        // The null checks run before any stage starts; the type may be null.
        if (bgraRawImage == null) {
            throw new IllegalArgumentException("'bgraRawImage' must not be null");
        }

        if (documentDetectorResult == null) {
            throw new IllegalArgumentException("'documentDetectorResult' must not be null");
        }

        return recognize(bgraRawImage, documentDetectorResult, travelDocumentType);
    }
}
