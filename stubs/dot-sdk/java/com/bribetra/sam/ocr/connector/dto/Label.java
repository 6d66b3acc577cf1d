// Stand-in for the SAM OCR connector's Label (outside code): a label of a document: region, expected content and optional scale and models.
package com.bribetra.sam.ocr.connector.dto;

public final class Label {

    private final Roi roi;

    private final String content;

    private final Double scale;

    private final Integer featureModelIndex;

    private final Integer sequencerModelIndex;

    private final String properties;

    private Label(final Roi roi, final String content, final Double scale, final Integer featureModelIndex, final Integer sequencerModelIndex, final String properties) {
        this.roi = roi;
        this.content = content;
        this.scale = scale;
        this.featureModelIndex = featureModelIndex;
        this.sequencerModelIndex = sequencerModelIndex;
        this.properties = properties;
    }

    public Roi getRoi() {
        return roi;
    }

    public String getContent() {
        return content;
    }

    public Double getScale() {
        return scale;
    }

    public Integer getFeatureModelIndex() {
        return featureModelIndex;
    }

    public Integer getSequencerModelIndex() {
        return sequencerModelIndex;
    }

    public String getProperties() {
        return properties;
    }

    public static Label of(final Roi roi, final String content, final Double scale, final Integer featureModelIndex, final Integer sequencerModelIndex, final String properties) {
        return new Label(roi, content, scale, featureModelIndex, sequencerModelIndex, properties);
    }
}
