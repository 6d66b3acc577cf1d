/*
 * Builds a DocumentAutoCaptureControllerImpl from a controller configuration: it creates a
 * cropper, a document detector, an image parameters analyzer, an evaluator over the configured
 * validators and an MRZ reader, then passes them along with the timings, rectangles and listeners.
 * Each create call makes fresh collaborators, so controllers share no state through this factory.
 */
package com.bribetra.dot.document.autocapture;

import android.content.Context;

import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureEvaluator;
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureEvaluatorFactory;
import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.detection.DocumentDetectorFactory;
import com.bribetra.dot.document.image.BgraRawImageCropper;
import com.bribetra.dot.document.image.ImageParametersAnalyzer;
import com.bribetra.dot.document.image.ImageParametersAnalyzerFactory;
import com.bribetra.dot.document.image.ImageProcessingConfiguration;
import com.bribetra.dot.document.mrz.MrzReader;
import com.bribetra.dot.document.mrz.MrzReaderConfiguration;
import com.bribetra.dot.document.mrz.MrzReaderFactory;

public final class DocumentAutoCaptureControllerFactory {

    /**
     * Private so the class serves only its static create.
     */
    private DocumentAutoCaptureControllerFactory() {
    }

    /**
     * Creates an instance of {@link DocumentAutoCaptureController} class.
     */
    public static DocumentAutoCaptureController create(
            final DocumentAutoCaptureControllerConfiguration configuration
    ) {
        // The cropper always uses a default ImageProcessingConfiguration; nothing from the
        // controller configuration reaches it.
        final BgraRawImageCropper imageCropper = new BgraRawImageCropper(new ImageProcessingConfiguration.Builder().build());
        final DocumentDetector documentDetector = DocumentDetectorFactory.create();
        final ImageParametersAnalyzer imageParametersAnalyzer = ImageParametersAnalyzerFactory.create();
        final DocumentAutoCaptureEvaluator documentAutoCaptureEvaluator = DocumentAutoCaptureEvaluatorFactory.create(configuration.getValidators());
        // With MRZ reading off, the no-op instance from MrzReaderFactory is passed instead of a
        // real reader.
        final MrzReader documentFrontSideMrzReader = createMrzReader(configuration.getContext(), configuration.isMrzReadingEnabled());
        // Rectangles and listeners are forwarded as stored, so any left unset in the builder
        // arrive as null.
        return new DocumentAutoCaptureControllerImpl(
                imageCropper,
                documentDetector,
                imageParametersAnalyzer,
                documentAutoCaptureEvaluator,
                documentFrontSideMrzReader,
                configuration.getMinValidFramesInRowToStartCandidateSelection(),
                configuration.getCandidateSelectionDurationMillis(),
                configuration.getDetectionNormalizedRectangle(),
                configuration.getImageParametersNormalizedRectangle(),
                configuration.getOnDetectionListener(),
                configuration.getOnCandidateSelectionStartListener(),
                configuration.getOnCaptureListener()
        );
    }

    private static MrzReader createMrzReader(final Context context, final boolean mrzReadingEnabled) {
        // The context is used only for the real reader's configuration; the no-op branch ignores
        // it.
        return mrzReadingEnabled ? MrzReaderFactory.create(new MrzReaderConfiguration.Builder(context).build()) : MrzReaderFactory.createNoopInstance();
    }

}
