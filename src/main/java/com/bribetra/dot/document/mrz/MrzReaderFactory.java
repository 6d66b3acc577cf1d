/*
 * Builds a ready DefaultMrzReader by wiring three parts together. The first is a recognizer built
 * from feature and sequencer models read from the app's raw resources. The second is the
 * length-based format detector, and the third is a parser that dispatches to one format parser per
 * travel document type. All the work happens eagerly inside create, and any exception it raises
 * reaches the caller instead of being wrapped in a Result. createNoopInstance returns a reader
 * that never recognizes anything.
 */
package com.bribetra.dot.document.mrz;

import android.content.Context;

import com.bribetra.android.commons.io.RawResourceReader;
import com.bribetra.dot.document.mrz.parse.FormatParser;
import com.bribetra.dot.document.mrz.parse.MrzParser;
import com.bribetra.dot.document.mrz.parse.Td1FormatParser;
import com.bribetra.dot.document.mrz.parse.Td2FormatParser;
import com.bribetra.dot.document.mrz.parse.Td3FormatParser;
import com.bribetra.dot.document.mrz.parse.UniversalMrzParser;
import com.bribetra.dot.document.mrz.recognize.ModelSource;
import com.bribetra.dot.document.mrz.recognize.MrzRecognizer;
import com.bribetra.dot.document.mrz.recognize.MrzRecognizerImpl;
import com.bribetra.dot.document.mrz.recognize.ResourceModelSource;
import com.bribetra.dot.document.samocr.DocumentCropperImpl;
import com.bribetra.dot.document.samocr.SamOcrDocumentOcr;
import com.bribetra.dot.mrzparser.td1.DefaultTd1MrzParser;
import com.bribetra.dot.mrzparser.td2.DefaultTd2MrzParser;
import com.bribetra.dot.mrzparser.td3.DefaultTd3MrzParser;
import com.bribetra.sam.ocr.connector.SamOcr;
import com.bribetra.sam.ocr.connector.dto.FeatureModel;
import com.bribetra.sam.ocr.connector.dto.SequencerModel;

import java.util.HashMap;
import java.util.Map;

public final class MrzReaderFactory {

    public static MrzReader create(final MrzReaderConfiguration mrzReaderConfiguration) {
        // A null configuration throws NullPointerException here.
        final MrzRecognizer mrzRecognizer = createMrzTextRecognizer(mrzReaderConfiguration.getContext());
        final MrzFormatDetector mrzFormatDetector = new DefaultMrzFormatDetector();
        final MrzParser mrzParser = createMrzParser();
        return new DefaultMrzReader(mrzRecognizer, mrzFormatDetector, mrzParser);
    }

    private static MrzParser createMrzParser() {
        // Every TravelDocumentType needs an entry, because the UniversalMrzParser constructor
        // throws IllegalArgumentException for any missing type; a new enum constant must also be
        // added here.
        final Map<TravelDocumentType, FormatParser> universalTravelDocumentMrzParsers = new HashMap<>();
        universalTravelDocumentMrzParsers.put(TravelDocumentType.TD1, new Td1FormatParser(new DefaultTd1MrzParser()));
        universalTravelDocumentMrzParsers.put(TravelDocumentType.TD2, new Td2FormatParser(new DefaultTd2MrzParser()));
        universalTravelDocumentMrzParsers.put(TravelDocumentType.TD3, new Td3FormatParser(new DefaultTd3MrzParser()));

        return new UniversalMrzParser(universalTravelDocumentMrzParsers);
    }

    private static MrzRecognizer createMrzTextRecognizer(final Context context) {
        final RawResourceReader rawResourceReader = new RawResourceReader(context.getResources());
        final ModelSource modelSource = new ResourceModelSource(rawResourceReader);

        // The models are fetched once, at creation, and handed to the recognizer.
        final FeatureModel mrzFeatureModel = modelSource.getFeatureModel();
        final SequencerModel mrzSequencerModel = modelSource.getSequencerModel();

        // One SamOcrDocumentOcr instance, built on the SamOcr.getInstance() object, is shared by
        // the cropper and the recognizer.
        final SamOcrDocumentOcr samOcrDocumentOcr = new SamOcrDocumentOcr(SamOcr.getInstance());
        final DocumentCropperImpl documentCropper = new DocumentCropperImpl(samOcrDocumentOcr);

        return new MrzRecognizerImpl(mrzFeatureModel, mrzSequencerModel, documentCropper, samOcrDocumentOcr);
    }

    /**
     * Create an instance of the {@link MrzReader} that is a NO-OP implementation - produces no results at all
     */
    public static MrzReader createNoopInstance() {
        // Needs no configuration and loads nothing.
        return new NoopMrzReader();
    }
}
