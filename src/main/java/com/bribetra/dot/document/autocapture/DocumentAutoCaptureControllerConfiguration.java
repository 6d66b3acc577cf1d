/*
 * Bundles what DocumentAutoCaptureControllerFactory needs to build a controller: the Android
 * context, the detection validators, two candidate selection timings, two normalized rectangles,
 * the MRZ flag and three listeners. The nested Builder takes context and validators up front and
 * everything else through optional setters; build applies defaults only to the two timings and the
 * MRZ flag, leaving unset rectangles and listeners null.
 */
package com.bribetra.dot.document.autocapture;

import android.content.Context;

import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureDetectionValidator;

import java.util.List;
import java.util.Objects;

public final class DocumentAutoCaptureControllerConfiguration {

    /**
     * Read by the factory, which uses it only to configure a real MRZ reader.
     */
    private final Context context;

    /**
     * Stored as the same list the builder was given, not a copy, so later changes by the caller
     * are visible here.
     */
    private final List<DocumentAutoCaptureDetectionValidator> validators;

    /**
     * Not range-checked anywhere here; zero or negative values reach the controller as given.
     */
    private final int minValidFramesInRowToStartCandidateSelection;

    private final int candidateSelectionDurationMillis;

    /**
     * May be null when the setter was never called, since build supplies no default for either
     * rectangle.
     */
    private final RectangleDouble detectionNormalizedRectangle;

    /**
     * Independent of the detection rectangle; the builder sets and checks the two separately.
     */
    private final RectangleDouble imageParametersNormalizedRectangle;

    private final boolean mrzReadingEnabled;

    /**
     * Each listener may be null if its setter was not called, even though the setters themselves
     * reject null.
     */
    private final DocumentAutoCaptureController.OnDetectionListener onDetectionListener;

    private final DocumentAutoCaptureController.OnCandidateSelectionStartListener onCandidateSelectionStartListener;

    private final DocumentAutoCaptureController.OnCaptureListener onCaptureListener;

    private DocumentAutoCaptureControllerConfiguration(
            final Context context,
            final List<DocumentAutoCaptureDetectionValidator> validators,
            final int minValidFramesInRowToStartCandidateSelection,
            final int candidateSelectionDurationMillis,
            final RectangleDouble detectionNormalizedRectangle,
            final RectangleDouble imageParametersNormalizedRectangle,
            final boolean mrzReadingEnabled,
            final DocumentAutoCaptureController.OnDetectionListener onDetectionListener,
            final DocumentAutoCaptureController.OnCandidateSelectionStartListener onCandidateSelectionStartListener,
            final DocumentAutoCaptureController.OnCaptureListener onCaptureListener) {
        this.context = context;
        this.validators = validators;
        this.minValidFramesInRowToStartCandidateSelection = minValidFramesInRowToStartCandidateSelection;
        this.candidateSelectionDurationMillis = candidateSelectionDurationMillis;
        this.detectionNormalizedRectangle = detectionNormalizedRectangle;
        this.imageParametersNormalizedRectangle = imageParametersNormalizedRectangle;
        this.mrzReadingEnabled = mrzReadingEnabled;
        this.onDetectionListener = onDetectionListener;
        this.onCandidateSelectionStartListener = onCandidateSelectionStartListener;
        this.onCaptureListener = onCaptureListener;
    }

    public int getCandidateSelectionDurationMillis() {
        return candidateSelectionDurationMillis;
    }

    public Context getContext() {
        return context;
    }

    public RectangleDouble getDetectionNormalizedRectangle() {
        return detectionNormalizedRectangle;
    }

    public RectangleDouble getImageParametersNormalizedRectangle() {
        return imageParametersNormalizedRectangle;
    }

    public int getMinValidFramesInRowToStartCandidateSelection() {
        return minValidFramesInRowToStartCandidateSelection;
    }

    public DocumentAutoCaptureController.OnCandidateSelectionStartListener getOnCandidateSelectionStartListener() {
        return onCandidateSelectionStartListener;
    }

    public DocumentAutoCaptureController.OnCaptureListener getOnCaptureListener() {
        return onCaptureListener;
    }

    public DocumentAutoCaptureController.OnDetectionListener getOnDetectionListener() {
        return onDetectionListener;
    }

    public List<DocumentAutoCaptureDetectionValidator> getValidators() {
        return validators;
    }

    public boolean isMrzReadingEnabled() {
        return mrzReadingEnabled;
    }

    public static final class Builder {

        /**
         * Defaults: two valid frames in a row and 1000 ms of candidate selection, with MRZ reading
         * off.
         */
        private static final int DEFAULT_MIN_VALID_FRAMES_IN_ROW_TO_START_CANDIDATE_SELECTION = 2;

        private static final int DEFAULT_CANDIDATE_SELECTION_DURATION_MILLIS = 1000;

        private static final boolean DEFAULT_MRZ_READING_ENABLED = false;

        private final Context context;

        private final List<DocumentAutoCaptureDetectionValidator> validators;

        /**
         * Boxed so null marks an unset value that build replaces with its default.
         */
        private Integer minValidFramesInRowToStartCandidateSelection;

        private Integer candidateSelectionDurationMillis;

        private RectangleDouble detectionNormalizedRectangle;

        private RectangleDouble imageParametersNormalizedRectangle;

        private Boolean mrzReadingEnabled;

        private DocumentAutoCaptureController.OnDetectionListener onDetectionListener;

        private DocumentAutoCaptureController.OnCandidateSelectionStartListener onCandidateSelectionStartListener;

        private DocumentAutoCaptureController.OnCaptureListener onCaptureListener;

        /**
         * Context is stored without a null check, while a null validators list fails at once with
         * NullPointerException.
         */
        public Builder(
                final Context context,
                final List<DocumentAutoCaptureDetectionValidator> validators
        ) {
            this.context = context;
            this.validators = Objects.requireNonNull(validators);
        }

        /**
         * Builds a new configuration from current builder state on each call, so the builder may
         * be reused and changed between calls.
         */
        public DocumentAutoCaptureControllerConfiguration build() {
            return new DocumentAutoCaptureControllerConfiguration(
                    context,
                    validators,
                    minValidFramesInRowToStartCandidateSelection != null ? minValidFramesInRowToStartCandidateSelection : DEFAULT_MIN_VALID_FRAMES_IN_ROW_TO_START_CANDIDATE_SELECTION,
                    candidateSelectionDurationMillis != null ? candidateSelectionDurationMillis : DEFAULT_CANDIDATE_SELECTION_DURATION_MILLIS,
                    detectionNormalizedRectangle,
                    imageParametersNormalizedRectangle,
                    mrzReadingEnabled != null ? mrzReadingEnabled : DEFAULT_MRZ_READING_ENABLED,
                    onDetectionListener,
                    onCandidateSelectionStartListener,
                    onCaptureListener
            );
        }

        /**
         * Accepts any int, including zero or negative, unchanged.
         */
        public Builder candidateSelectionDurationMillis(final int candidateSelectionDurationMillis) {
            this.candidateSelectionDurationMillis = candidateSelectionDurationMillis;
            return this;
        }

        public Builder detectionNormalizedRectangle(final RectangleDouble detectionNormalizedRectangle) {
            // Null is rejected here, so the only way to leave a rectangle null is never to call
            // the setter.
            this.detectionNormalizedRectangle = Objects.requireNonNull(detectionNormalizedRectangle);
            return this;
        }

        public Builder imageParametersNormalizedRectangle(final RectangleDouble imageParametersNormalizedRectangle) {
            this.imageParametersNormalizedRectangle = Objects.requireNonNull(imageParametersNormalizedRectangle);
            return this;
        }

        /**
         * Overwrites any earlier value; the Integer field then stays non-null, so build skips the
         * default.
         */
        public Builder minValidFramesInRowToStartCandidateSelection(final int minValidFramesInRowToStartCandidateSelection) {
            this.minValidFramesInRowToStartCandidateSelection = minValidFramesInRowToStartCandidateSelection;
            return this;
        }

        /**
         * Passed on to the factory, which uses it to choose between a real and a no-op MRZ reader.
         */
        public Builder mrzReadingEnabled(final boolean mrzReadingEnabled) {
            this.mrzReadingEnabled = mrzReadingEnabled;
            return this;
        }

        /**
         * Replaces any listener set before; only one of each kind is held.
         */
        public Builder onCandidateSelectionStartListener(final DocumentAutoCaptureController.OnCandidateSelectionStartListener onCandidateSelectionStartListener) {
            this.onCandidateSelectionStartListener = Objects.requireNonNull(onCandidateSelectionStartListener);
            return this;
        }

        public Builder onCaptureListener(final DocumentAutoCaptureController.OnCaptureListener onCaptureListener) {
            this.onCaptureListener = Objects.requireNonNull(onCaptureListener);
            return this;
        }

        public Builder onDetectionListener(final DocumentAutoCaptureController.OnDetectionListener onDetectionListener) {
            this.onDetectionListener = Objects.requireNonNull(onDetectionListener);
            return this;
        }

    }

}
