package com.bribetra.dot.document.mrz.recognize;

import com.bribetra.sam.ocr.connector.dto.FeatureModel;
import com.bribetra.sam.ocr.connector.dto.SequencerModel;

/**
 * Provides Models for Recognizer.
 */
public interface ModelSource {

    /**
     * Returns the models to recognize text.
     */
    SequencerModel getSequencerModel();

    /**
     * Returns the models to extract features.
     */
    FeatureModel getFeatureModel();

}
