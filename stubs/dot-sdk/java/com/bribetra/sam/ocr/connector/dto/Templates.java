// Stand-in for the SAM OCR connector's Templates (outside code): the matching templates and the alignment template of a document.
package com.bribetra.sam.ocr.connector.dto;

import java.util.List;

public final class Templates {

    private final List<Template> matchingTemplates;

    private final Template alignmentTemplate;

    private Templates(final List<Template> matchingTemplates, final Template alignmentTemplate) {
        this.matchingTemplates = matchingTemplates;
        this.alignmentTemplate = alignmentTemplate;
    }

    public List<Template> getMatchingTemplates() {
        return matchingTemplates;
    }

    public Template getAlignmentTemplate() {
        return alignmentTemplate;
    }

    public static Templates of(final List<Template> matchingTemplates, final Template alignmentTemplate) {
        return new Templates(matchingTemplates, alignmentTemplate);
    }
}
