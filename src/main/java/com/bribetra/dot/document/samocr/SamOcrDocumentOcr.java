/*
 * Adapts the SamOcr connector to DocumentOcr. Each method passes its arguments unchanged to the
 * SamOcr method of the same name and returns that result as is. It adds no checks, conversion or
 * state of its own, so callers such as MrzRecognizerImpl and DocumentCropperImpl get SamOcr's
 * behaviour for null or invalid input directly.
 */
package com.bribetra.dot.document.samocr;

import com.bribetra.sam.ocr.connector.DetectDocumentSpeed;
import com.bribetra.sam.ocr.connector.SamOcr;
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
 * Implementation of {@link DocumentOcr} delegating to {@link SamOcr}.
 */
public class SamOcrDocumentOcr implements DocumentOcr {

    /**
     * The only field; every call shares it, so concurrent use of this adapter behaves as
     * concurrent use of that SamOcr.
     */
    private final SamOcr samOcr;

    public SamOcrDocumentOcr(final SamOcr samOcr) {
        this.samOcr = samOcr;
    }

    @Override
    public DetectedDocument detectDocument(RawImage rawImage, DetectDocumentSpeed detectDocumentSpeed, double documentRatio) {
        return this.samOcr.detectDocument(rawImage, detectDocumentSpeed, documentRatio);
    }

    @Override
    public ImageParameters getImageParameters(RawImage rawImage) {
        return this.samOcr.getImageParameters(rawImage);
    }

    @Override
    public RawImage convertToRawImage(Image image, ImageRotation imageRotation, boolean mirrorHorizontally) {
        return this.samOcr.convertToRawImage(image, imageRotation, mirrorHorizontally);
    }

    @Override
    public RawImage resize(RawImage rawImage, double scale) {
        return this.samOcr.resize(rawImage, scale);
    }

    @Override
    public RawImage crop(RawImage rawImage, Rectangle rectangle, double expansion) {
        return this.samOcr.crop(rawImage, rectangle, expansion);
    }

    /**
     * The corner points, output size and extrapolate value are passed as given;
     * DocumentCropperImpl passes 0 for extrapolate.
     */
    @Override
    public RawImage warpPerspective(RawImage rawImage, List<Point> inputPoints, Rectangle size, int extrapolate) {
        return this.samOcr.warpPerspective(rawImage, inputPoints, size, extrapolate);
    }

    /**
     * The mode, beam width and maximum length reach SamOcr untouched, so the values
     * MrzRecognizerImpl chooses take effect there.
     */
    @Override
    public RecognizedText recognizeText(RawImage rawImage, int mode, FeatureModel featureModel, SequencerModel sequencerModel, int beamWidth, int maxLength) {
        return this.samOcr.recognizeText(rawImage, mode, featureModel, sequencerModel, beamWidth, maxLength);
    }

}
