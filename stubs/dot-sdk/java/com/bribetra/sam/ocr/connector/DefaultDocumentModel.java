// Stand-in for the SAM OCR connector's DefaultDocumentModel (outside code): the engine's document model
// with its image, detection, metadata and corners.
package com.bribetra.sam.ocr.connector;

import com.bribetra.sam.ocr.connector.dto.DetectedDocument;
import com.bribetra.sam.ocr.connector.dto.DocumentMetadata;
import com.bribetra.sam.ocr.connector.dto.DocumentModel;
import com.bribetra.sam.ocr.connector.dto.Point;
import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.sun.jna.Pointer;

import java.util.List;

final class DefaultDocumentModel implements DocumentModel {

    private final Pointer model;

    private final RawImage image;

    private final DetectedDocument detectedDocument;

    private DocumentMetadata metadata;

    private List<Point> cornerPoints;

    private DefaultDocumentModel(final Pointer model, final RawImage image, final DetectedDocument detectedDocument) {
        this.model = model;
        this.image = image;
        this.detectedDocument = detectedDocument;
    }

    @Override
    public Pointer getModel() {
        return model;
    }

    @Override
    public RawImage getImage() {
        return image;
    }

    @Override
    public DetectedDocument getDetectedDocument() {
        return detectedDocument;
    }

    @Override
    public DocumentMetadata getMetadata() {
        return metadata;
    }

    void setMetadata(final DocumentMetadata metadata) {
        this.metadata = metadata;
    }

    List<Point> getCornerPoints() {
        return cornerPoints;
    }

    void setCornerPoints(final List<Point> cornerPoints) {
        this.cornerPoints = cornerPoints;
    }

    static DefaultDocumentModel of(final Pointer model, final RawImage image, final DetectedDocument detectedDocument) {
        return new DefaultDocumentModel(model, image, detectedDocument);
    }
}
