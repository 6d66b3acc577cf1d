/*
 * Abstracts the OCR engine operations used by the document code. In this code MrzRecognizerImpl
 * calls recognizeText, DocumentCropperImpl calls warpPerspective, and SamOcrDocumentOcr implements
 * every method by forwarding to SamOcr.
 */
package com.bribetra.dot.document.samocr;

import com.bribetra.sam.ocr.connector.DetectDocumentSpeed;
import com.bribetra.sam.ocr.connector.dto.DetectedDocument;
import com.bribetra.sam.ocr.connector.dto.FeatureModel;
import com.bribetra.sam.ocr.connector.dto.Image;
import com.bribetra.sam.ocr.connector.dto.ImageParameters;
import com.bribetra.sam.ocr.connector.dto.Point;
import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.dto.RecognizedText;
import com.bribetra.sam.ocr.connector.dto.Rectangle;
import com.bribetra.sam.ocr.connector.dto.SequencerModel;
import com.bribetra.sam.ocr.connector.image.ImageRotation;

import java.util.List;

/**
 * This interface represents abstract API of SamOcr.
 */
public interface DocumentOcr {
    DetectedDocument detectDocument(RawImage rawImage, DetectDocumentSpeed detectDocumentSpeed, double documentRatio);

    ImageParameters getImageParameters(RawImage rawImage);

    RawImage convertToRawImage(Image image, ImageRotation imageRotation, boolean mirrorHorizontally);

    RawImage resize(RawImage rawImage, double scale);

    RawImage crop(RawImage rawImage, Rectangle rectangle, double expansion);

    /**
     * inputPoints are the four source corners in the order the cropper builds them; size is the
     * output image size.
     */
    RawImage warpPerspective(RawImage rawImage, List<Point> inputPoints, Rectangle size, int extrapolate);

    /**
     * The two models and the mode, beamWidth and maxLength settings together control how the text
     * in rawImage is decoded.
     */
    RecognizedText recognizeText(RawImage rawImage, int mode, FeatureModel featureModel, SequencerModel sequencerModel, int beamWidth, int maxLength);
}
