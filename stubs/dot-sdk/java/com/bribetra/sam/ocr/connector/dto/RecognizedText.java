// Stand-in for the SAM OCR connector's RecognizedText (outside code): recognized lines and the overall confidence 0..1.
package com.bribetra.sam.ocr.connector.dto;

import java.util.List;

public final class RecognizedText {

    private final List<TextLine> textLines;

    private final double confidence;

    private RecognizedText(final List<TextLine> textLines, final double confidence) {
        this.textLines = textLines;
        this.confidence = confidence;
    }

    public List<TextLine> getTextLines() {
        return textLines;
    }

    public double getConfidence() {
        return confidence;
    }

    public static RecognizedText of(final List<TextLine> textLines, final double confidence) {
        return new RecognizedText(textLines, confidence);
    }
}
