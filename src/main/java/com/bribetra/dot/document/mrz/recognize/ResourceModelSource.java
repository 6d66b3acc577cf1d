/*
 * Supplies the MRZ sequencer and feature models by reading raw resources through the
 * ResourceReader and wrapping the bytes. Nothing is cached, so each getter call reads its resource
 * again.
 */
package com.bribetra.dot.document.mrz.recognize;

import com.bribetra.android.commons.io.ResourceReader;
import com.bribetra.dot.document.R;
import com.bribetra.sam.ocr.connector.dto.FeatureModel;
import com.bribetra.sam.ocr.connector.dto.SequencerModel;

public class ResourceModelSource implements ModelSource {

    private final ResourceReader resourceReader;

    public ResourceModelSource(ResourceReader resourceReader) {
        this.resourceReader = resourceReader;
    }

    @Override
    public SequencerModel getSequencerModel() {
        return SequencerModel.of(resourceReader.read(R.raw.sequencer_mrz_wild_alphabet_mrz));
    }

    @Override
    public FeatureModel getFeatureModel() {
        return FeatureModel.of(resourceReader.read(R.raw.features_mrz_alphabet_mrz));
    }
}
