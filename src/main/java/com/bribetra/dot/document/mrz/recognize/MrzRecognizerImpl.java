/*
 * Turns a BGRA frame and a prior document detection into MRZ text lines. recognize checks its
 * inputs, and recognizeDetected wraps the pixels and converts the detection. recognizeText then
 * crops the document to a fixed-size image, sized by computeTargetRectangle, and runs OCR on it.
 * extractLines and removeSpaces turn the OCR output into strings without spaces. The two models,
 * the cropper and the OCR engine are set once in the constructor and reused on every call.
 */
package com.bribetra.dot.document.mrz.recognize;

import com.bribetra.dot.document.detection.DetectedDocumentConverter;
import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.mrz.MrzMatchThreshold;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.document.samocr.DocumentCropper;
import com.bribetra.dot.document.samocr.DocumentOcr;
import com.bribetra.sam.ocr.connector.dto.DetectedDocument;
import com.bribetra.sam.ocr.connector.dto.FeatureModel;
import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.dto.RecognizedText;
import com.bribetra.sam.ocr.connector.dto.Rectangle;
import com.bribetra.sam.ocr.connector.dto.SequencerModel;
import com.bribetra.sam.ocr.connector.dto.TextLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MRZ recognition from a text image, serves as an configurable wrapper of OCR system.
 */
public class MrzRecognizerImpl implements MrzRecognizer {


    /**
     * Both models are handed unchanged to every recognizeText call; the instance holds no other
     * state.
     */
    private final FeatureModel featureModel;
    private final SequencerModel sequencerModel;
    private final DocumentCropper documentCropper;
    private final DocumentOcr documentOcr;


    public MrzRecognizerImpl(FeatureModel featureModel, SequencerModel sequencerModel, DocumentCropper documentCropper, DocumentOcr documentOcr) {
        this.featureModel = featureModel;
        this.sequencerModel = sequencerModel;
        this.documentCropper = documentCropper;
        this.documentOcr = documentOcr;
    }

    private RecognizedText recognizeText(RawImage rawImage, DetectedDocument detectedDocument, TravelDocumentType travelDocumentType) {
        // Passed to the cropper as baseLinePosition; DocumentCropperImpl puts each new top corner
        // at 0.4 × top plus 0.6 × bottom, so only the lower part of the card is warped.
        final double MRZ_BASE_LINE_POSITION = 0.4;

        Rectangle targetRectangle = computeTargetRectangle(detectedDocument.getDocumentRatio(), travelDocumentType);
        final RawImage documentImage = documentCropper.cropDocument(rawImage, detectedDocument, MRZ_BASE_LINE_POSITION, targetRectangle);

        // These OCR settings go to DocumentOcr.recognizeText exactly as written.
        final int mode = 5;
        final int beamWidth = 4;
        final int maxLength = 200;

        return documentOcr.recognizeText(documentImage, mode, featureModel, sequencerModel, beamWidth, maxLength);
    }

    private Rectangle computeTargetRectangle(double documentRatio, TravelDocumentType travelDocumentType) {
        final double TARGET_MRZ_WIDTH = 1200;
        final double MRZ_BASE_LINE_POSITION = 0.4;

        final double matchThreshold = MrzMatchThreshold.forType(travelDocumentType).getThreshold();

        // Example: with a threshold of 0.5 and a documentRatio of 1.5, the width is (int)(1200 ×
        // 0.5) = 600 and the height is (int)(600 × 0.4 / 1.5) = 160; both casts truncate. A
        // documentRatio of zero makes the division infinite, and the cast turns that into
        // Integer.MAX_VALUE.
        final int targetMrzWidth = (int) (TARGET_MRZ_WIDTH * matchThreshold);
        final int targetMrzHeight = (int) (targetMrzWidth * MRZ_BASE_LINE_POSITION / documentRatio);

        return Rectangle.of(targetMrzWidth, targetMrzHeight);
    }

    private List<String> extractLines(RecognizedText recognizedTesxt) {
        final List<String> lines = new ArrayList<>();

        // Keeps the OCR line order, one string per TextLine; text with no lines gives an empty
        // list.
        for (TextLine textLine : recognizedTesxt.getTextLines()) {
            lines.add(textLine.getValue());
        }

        return lines;
    }

    private List<String> removeSpaces(List<String> lines) {
        final List<String> linesWithoutSpaces = new ArrayList<>();

        for (String line : lines) {
            // Only the plain space character is removed, so "AB 12 C" becomes "AB12C" while tabs
            // and other whitespace stay.
            linesWithoutSpaces.add(line.replace(" ", ""));
        }

        return linesWithoutSpaces;
    }

    private RecognizedText recognizeDetected(BgraRawImage bgraRawImage, DocumentDetector.Result documentDetectorResult, TravelDocumentType travelDocumentType)  {
        // Wraps the BGRA buffer with its width and height; the detection is converted using the
        // same size.
        final RawImage rawImage = RawImage.of(bgraRawImage.getSize().getWidth(), bgraRawImage.getSize().getHeight(), bgraRawImage.getBytes());

        final DetectedDocument detectedDocument = DetectedDocumentConverter.toDetectedDocument(documentDetectorResult, bgraRawImage.getSize());

        return recognizeText(rawImage, detectedDocument, travelDocumentType);
    }


    /**
     * Recognizes an MRZ from a \p bgraRawImage.
     *
     * * In case of success result lines are returned.
     * * In case when document on input image is invalid Exception is raised.
     *
     * @param bgraRawImage RawImage with BGRA pixel format.
     * @param documentDetectorResult Prior detection result.
     * @param travelDocumentType Type of the searched TravelDocument.
     *
     * @throws IllegalArgumentException Document is invalid or missing at the image.
     *
     * @return {@link com.bribetra.dot.document.mrz.recognize.MrzRecognizer.Result} On success.
     */
    @Override
    public Result recognize(BgraRawImage bgraRawImage, DocumentDetector.Result documentDetectorResult, TravelDocumentType travelDocumentType) {
        // Rejects a missing image or detection before any conversion or OCR work starts.
        if (bgraRawImage == null) {
            throw new IllegalArgumentException("'bgraRawImage' must not be null");
        }

        if (documentDetectorResult == null) {
            throw new IllegalArgumentException("'documentDetectorResult' must not be null");
        }

        final RecognizedText recognizedText = recognizeDetected(bgraRawImage,documentDetectorResult,travelDocumentType);
        final List<String> lines = extractLines(recognizedText);

        return MrzRecognizer.Result.of(removeSpaces(lines));
    }
}
