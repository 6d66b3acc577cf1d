// Stand-in for the SAM OCR connector's Text (outside code): a text box of a document: region, rows, scale, models and properties.
package com.bribetra.sam.ocr.connector.dto;

public final class Text {

    private final Roi roi;

    private final int maxRow;

    private final double scale;

    private final int featureModelIndex;

    private final int sequencerModelIndex;

    private final String properties;

    private Text(final Roi roi, final int maxRow, final double scale, final int featureModelIndex, final int sequencerModelIndex, final String properties) {
        this.roi = roi;
        this.maxRow = maxRow;
        this.scale = scale;
        this.featureModelIndex = featureModelIndex;
        this.sequencerModelIndex = sequencerModelIndex;
        this.properties = properties;
    }

    public Roi getRoi() {
        return roi;
    }

    public int getMaxRow() {
        return maxRow;
    }

    public double getScale() {
        return scale;
    }

    public int getFeatureModelIndex() {
        return featureModelIndex;
    }

    public int getSequencerModelIndex() {
        return sequencerModelIndex;
    }

    public String getProperties() {
        return properties;
    }

    public static Text of(final Roi roi, final int maxRow, final double scale, final int featureModelIndex, final int sequencerModelIndex, final String properties) {
        return new Text(roi, maxRow, scale, featureModelIndex, sequencerModelIndex, properties);
    }
}
