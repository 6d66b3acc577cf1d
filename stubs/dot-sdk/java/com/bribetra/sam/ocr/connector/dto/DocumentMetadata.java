// Stand-in for the SAM OCR connector's DocumentMetadata (outside code): what the engine knows of a document type: texts, labels, models and the alignment template.
package com.bribetra.sam.ocr.connector.dto;

import java.util.List;

public final class DocumentMetadata {

    private final String id;

    private final String properties;

    private final List<FeatureModel> featureModels;

    private final List<SequencerModel> sequencerModels;

    private final List<Text> texts;

    private final List<Label> labels;

    private final Template alignmentTemplate;

    private DocumentMetadata(final String id, final String properties, final List<FeatureModel> featureModels, final List<SequencerModel> sequencerModels, final List<Text> texts, final List<Label> labels, final Template alignmentTemplate) {
        this.id = id;
        this.properties = properties;
        this.featureModels = featureModels;
        this.sequencerModels = sequencerModels;
        this.texts = texts;
        this.labels = labels;
        this.alignmentTemplate = alignmentTemplate;
    }

    public String getId() {
        return id;
    }

    public String getProperties() {
        return properties;
    }

    public List<FeatureModel> getFeatureModels() {
        return featureModels;
    }

    public List<SequencerModel> getSequencerModels() {
        return sequencerModels;
    }

    public List<Text> getTexts() {
        return texts;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public Template getAlignmentTemplate() {
        return alignmentTemplate;
    }

    public static DocumentMetadata of(final String id, final String properties, final List<FeatureModel> featureModels, final List<SequencerModel> sequencerModels, final List<Text> texts, final List<Label> labels, final Template alignmentTemplate) {
        return new DocumentMetadata(id, properties, featureModels, sequencerModels, texts, labels, alignmentTemplate);
    }
}
