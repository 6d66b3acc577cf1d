// Stand-in for the document SDK's DocumentAutoCaptureAnalyzerFactory (outside code): the analyzer runs
// on its own single thread.
package com.bribetra.dot.document.autocapture;

import java.util.concurrent.Executors;

public final class DocumentAutoCaptureAnalyzerFactory {

    private DocumentAutoCaptureAnalyzerFactory() {
    }

    public static DocumentAutoCaptureAnalyzer create(final AnalyzerConfiguration configuration) {
        return new DocumentAutoCaptureAnalyzerImpl(
                configuration.getContext(),
                configuration.getImageSize(),
                configuration.getPreviewScaleType(),
                Executors.newSingleThreadExecutor(),
                configuration.getValidationMode(),
                configuration.getConfidenceLowThreshold(),
                configuration.getSizeSmallThreshold(),
                configuration.getSharpnessLowThreshold(),
                configuration.getBrightnessLowThreshold(),
                configuration.getBrightnessHighThreshold(),
                configuration.getHotspotsScoreHighThreshold(),
                configuration.isMrzReadingEnabled());
    }
}
