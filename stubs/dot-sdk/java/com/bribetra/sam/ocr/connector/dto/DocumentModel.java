// Stand-in for the SAM OCR connector's DocumentModel (outside code): a document prepared in the engine.
package com.bribetra.sam.ocr.connector.dto;

import com.sun.jna.Pointer;

public interface DocumentModel {

    Pointer getModel();

    RawImage getImage();

    DetectedDocument getDetectedDocument();

    DocumentMetadata getMetadata();
}
