// Stand-in for the SAM OCR connector's TextLine (outside code): one recognized line: text, confidence 0..1, position and the points of its characters.
package com.bribetra.sam.ocr.connector.dto;

import java.util.List;

public final class TextLine {

    private final String value;

    private final double confidence;

    private final double position;

    private final List<Point> characterPoints;

    private TextLine(final String value, final double confidence, final double position, final List<Point> characterPoints) {
        this.value = value;
        this.confidence = confidence;
        this.position = position;
        this.characterPoints = characterPoints;
    }

    public String getValue() {
        return value;
    }

    public double getConfidence() {
        return confidence;
    }

    public double getPosition() {
        return position;
    }

    public List<Point> getCharacterPoints() {
        return characterPoints;
    }

    public static TextLine of(final String value, final double confidence, final double position, final List<Point> characterPoints) {
        return new TextLine(value, confidence, position, characterPoints);
    }
}
