/*
 * Hosts the camera preview and turns the analyzer's output into overlays, instruction text and
 * subclass callbacks. The camera base class asks for the configuration, the analyzer and its
 * executor. Whichever of getImageAnalyzer or getImageAnalyzerExecutor is called first creates the
 * analyzer and subscribes to its rectangles and events on the view lifecycle. DETECTED updates the
 * corner overlay and instruction text, CANDIDATE_SELECTION_STARTED switches the placeholder to its
 * selection look, and CAPTURED resets the views. READY and RESET_DONE start analysis. start may be
 * called before the analyzer exists, and restart mutes callbacks until the analyzer's reset
 * completes.
 */
package com.bribetra.dot.document.autocapture;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraPreviewFragment;
import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.document.R;
import com.bribetra.dot.document.autocapture.ui.AutoCaptureInstructions;
import com.bribetra.dot.document.autocapture.ui.CornerOverlayView;
import com.bribetra.dot.document.autocapture.ui.PlaceholderView;

import java.util.Objects;
import java.util.concurrent.Executor;

/*
 * Convenient base class for implementing your own DocumentAutoCapture Fragment.
 */
public abstract class DocumentAutoCaptureFragment extends CameraPreviewFragment {

    /**
     * Decides whether a new instruction string may replace the shown one; InstructionDebouncer
     * holds changes back briefly after each one.
     */
    private final InstructionManager instructionManager;
    private DocumentAutoCaptureConfiguration configuration;
    private CornerOverlayView detectionView;
    private PlaceholderView placeholderView;
    private TextView instructionTextView;
    private DocumentAutoCaptureAnalyzer documentAutoCaptureAnalyzer;
    private Observer<PreviewView.StreamState> streamStateObserver;
    /**
     * Set when start is called before the analyzer exists; consumed by the READY event.
     */
    private boolean startRequested;
    /**
     * Gates subclass callbacks only, not view updates. restart clears it so events already queued
     * before the reset do not reach the subclass, and startInternal sets it again.
     */
    private boolean readyToPropagateCallbacks;

    public DocumentAutoCaptureFragment() {
        this.instructionManager = new InstructionDebouncer();
        this.readyToPropagateCallbacks = true;
    }

    /**
     * Called for each value of the card placeholder rectangle, which the analyzer posts once. The
     * fragment's root view must be a ViewGroup for the cast to work.
     */
    private void addCardPlaceholderViewToCameraFrameLayout(RectangleDouble cardPlaceholderRectangle) {
        placeholderView = new PlaceholderView(requireContext(), cardPlaceholderRectangle);
        ((ViewGroup) getView()).addView(placeholderView);
    }

    private void addDetectionView(RectangleDouble cropRectangle) {
        detectionView = new CornerOverlayView(requireContext(), cropRectangle);
        ((ViewGroup) getView()).addView(detectionView);
    }

    private void addDetectionViewIfNeeded(RectangleDouble detectionRectangle) {
        // The overlay is created only when the configuration asks for it, which is why other
        // methods check detectionView for null.
        if (configuration.isDetectionLayerVisible()) {
            addDetectionView(detectionRectangle);
        }
    }

    private void callOnCandidateSelectionStartedIfReadyToPropagateCallbacks() {
        if (readyToPropagateCallbacks) {
            onCandidateSelectionStarted();
        }
    }

    private void callOnDetectedIfReadyToPropagateCallbacks(DocumentAutoCaptureDetection detection) {
        if (readyToPropagateCallbacks) {
            onDetected(detection);
        }
    }

    /**
     * The views change even while subclass callbacks are muted.
     */
    private void handleCandidateSelectionStartedEvent() {
        refreshViewsOnCandidateSelectionStartedEvent();
        callOnCandidateSelectionStartedIfReadyToPropagateCallbacks();
    }

    /**
     * A muted capture leaves the views as they are. The analyzer has already stopped analysis on
     * this capture, and the RESET_DONE from restart starts it again.
     */
    private void handleCapturedEvent(DocumentAutoCaptureEvent event) {
        if (readyToPropagateCallbacks) {
            onCaptured(event);
        }
    }

    private void handleDetectedEvent(DocumentAutoCaptureEvent event) {
        // DETECTED events carry a DocumentAutoCaptureDetection as their data.
        DocumentAutoCaptureDetection detection = (DocumentAutoCaptureDetection) event.getData();

        refreshViewsOnDetectedEvent(detection);
        callOnDetectedIfReadyToPropagateCallbacks(detection);
    }

    private void handlePlaceholderNormalizedRectangleCalculated(RectangleDouble placeholderRectangle) {
        // Auto-exposure is set once the preview is streaming, and again on every later change to
        // STREAMING. The observer is tied to the view lifecycle and replaces any earlier one.
        if (streamStateObserver != null) {
            previewView.getPreviewStreamState().removeObserver(streamStateObserver);
        }
        streamStateObserver = streamState -> {
            if (streamState.equals(PreviewView.StreamState.STREAMING)) {
                setCameraAutoExposureArea(placeholderRectangle);
            }
        };
        previewView.getPreviewStreamState()
                .observe(getViewLifecycleOwner(), streamStateObserver);
    }

    /**
     * Overload of the abstract onCaptured that resets the views before the subclass sees the
     * result. Analysis is already stopped at this point and stays stopped until start or restart
     * is called.
     */
    private void onCaptured(DocumentAutoCaptureEvent event) {
        resetViews();
        onCaptured((DocumentAutoCaptureResult) event.getData());
    }

    private void refreshDetectionView(DocumentAutoCaptureDetection detection) {
        if (detectionView == null) {
            return;
        }

        // The missing-document case is matched by the enum constant's name among the validator
        // identifiers. No corners are drawn when no document was found.
        if (detection.getValidatorIdentifiers().contains(DocumentValidatorType.DOCUMENT_NOT_DETECTED.name())) {
            detectionView.setVisibility(View.GONE);
        } else {
            detectionView.setVisibility(View.VISIBLE);
            detectionView.setCorners(detection.getDocumentDetectorResult().getCorners());
        }
    }

    private void refreshInstructionTextView(int instructionResId) {
        instructionTextView.setText(instructionResId);
        instructionTextView.setVisibility(View.VISIBLE);
    }

    private void refreshInstructionTextView(DocumentAutoCaptureDetection detection) {
        // May be null when no instruction applies to the failing validators.
        Integer instructionResId = AutoCaptureInstructions.instructionFor(detection.getValidatorIdentifiers());

        // InstructionDebouncer answers false for null, so with it the requireNonNull below does
        // not throw.
        if (instructionManager.shouldShowInstruction(instructionResId)) {
            refreshInstructionTextView(Objects.requireNonNull(instructionResId));
        }
    }

    private void refreshViewsOnCandidateSelectionStartedEvent() {
        // Keyed on placeholderView, which exists only after the card placeholder rectangle has
        // been delivered. The text is replaced without changing its visibility.
        if (placeholderView != null) {
            instructionTextView.setText(R.string.dot_document_auto_capture_instruction_candidate_selection);
            setInstructionBackgroundColor(R.color.dot_document_auto_capture_instruction_candidate_selection_background);
            placeholderView.showCandidateSelection();
        }
    }

    private void refreshViewsOnDetectedEvent(DocumentAutoCaptureDetection detection) {
        refreshDetectionView(detection);
        refreshInstructionTextView(detection);
    }

    private void resetViews() {
        if (placeholderView != null) {
            placeholderView.resetToPlaceholder();
        }

        if (detectionView != null) {
            detectionView.setVisibility(View.GONE);
        }

        if (instructionTextView != null) {
            instructionTextView.setVisibility(View.GONE);
            setInstructionBackgroundColor(R.color.dot_document_auto_capture_instruction_background);
        }
    }

    private void setDocumentAutoCaptureConfiguration() {
        if (getArguments() != null && getArguments().containsKey("configuration")) {
            configuration = (DocumentAutoCaptureConfiguration) getArguments().getSerializable("configuration");
        }
    }

    private void setInstructionBackgroundColor(int colorId) {
        // The instruction view's background must be a GradientDrawable, and its colour is changed
        // in place.
        int color = ContextCompat.getColor(requireContext(), colorId);
        ((GradientDrawable) instructionTextView.getBackground()).setColor(color);
    }

    private void setupDocumentAutoCaptureAnalyzer() {
        validatePreviewViewLayout();

        // The preview view's current width and height are passed to the analyzer as its image
        // size.
        ImageSize imageSize = ImageSize.of(previewView.getWidth(), previewView.getHeight());

        AnalyzerConfiguration analyzerConfiguration =
                new AnalyzerConfiguration.Builder(requireContext())
                        .setImageSize(imageSize)
                        .setPreviewScaleType(configuration.getCameraConfiguration().getPreviewScaleType().getCameraXScaleType())
                        .setValidationMode(configuration.getValidationMode())
                        .setConfidenceLowThreshold(configuration.getConfidenceLowThreshold())
                        .setSizeSmallThreshold(configuration.getSizeSmallThreshold())
                        .setSharpnessLowThreshold(configuration.getSharpnessLowThreshold())
                        .setBrightnessLowThreshold(configuration.getBrightnessLowThreshold())
                        .setBrightnessHighThreshold(configuration.getBrightnessHighThreshold())
                        .setHotspotsScoreHighThreshold(configuration.getHotspotsScoreHighThreshold())
                        .setMrzReadingEnabled(configuration.isMrzReadingEnabled())
                        .build();

        documentAutoCaptureAnalyzer = DocumentAutoCaptureAnalyzerFactory.create(analyzerConfiguration);

        // Every observer uses the view lifecycle owner, so delivery stops when the view is
        // destroyed.
        documentAutoCaptureAnalyzer.getDetectionRectangle()
                .observe(getViewLifecycleOwner(), this::addDetectionViewIfNeeded);

        documentAutoCaptureAnalyzer.getPlaceholderRectangle()
                .observe(getViewLifecycleOwner(), this::handlePlaceholderNormalizedRectangleCalculated);

        documentAutoCaptureAnalyzer.getCardPlaceholderRectangle()
                .observe(getViewLifecycleOwner(), this::addCardPlaceholderViewToCameraFrameLayout);

        // Routes each event code to its handler; any other code is ignored.
        documentAutoCaptureAnalyzer.getEvents().observe(getViewLifecycleOwner(), event -> {
            switch (event.getCode()) {
                case CANDIDATE_SELECTION_STARTED:
                    handleCandidateSelectionStartedEvent();
                    break;
                case CAPTURED:
                    handleCapturedEvent(event);
                    break;
                case DETECTED:
                    handleDetectedEvent(event);
                    break;
                case READY:
                    // READY arrives after the layout and controller exist, and starts analysis
                    // only if start was already requested.
                    startIfAlreadyRequested();
                    break;
                case RESET_DONE:
                    // RESET_DONE follows the controller restart, so analysis resumes with cleared
                    // controller state.
                    start();
                    break;
                default:
                    break;
            }
        });
    }

    private void startIfAlreadyRequested() {
        if (startRequested) {
            startInternal();
            startRequested = false;
        }
    }

    private void startInternal() {
        // Callbacks are re-enabled before analysis starts, so the first new events reach the
        // subclass.
        readyToPropagateCallbacks = true;
        documentAutoCaptureAnalyzer.startAnalysis();
    }

    private void validateDocumentAutoCaptureConfiguration() {
        if (configuration == null) {
            throw new IllegalArgumentException("'configuration' cannot be null. You need set fragment arguments with DocumentAutoCaptureConfiguration instance under DocumentAutoCaptureFragment.CONFIGURATION key.");
        }
    }

    @Override
    protected CameraConfiguration getCameraConfiguration() {
        // Configuration is read from the arguments under the key "configuration"; if it is
        // missing, validation throws before the camera is configured.
        setDocumentAutoCaptureConfiguration();
        validateDocumentAutoCaptureConfiguration();

        return configuration.getCameraConfiguration();
    }

    @Override
    protected ImageAnalysis.Analyzer getImageAnalyzer() {
        // Either analyzer getter may be called first, so both create the analyzer lazily and only
        // once.
        if (documentAutoCaptureAnalyzer == null) {
            setupDocumentAutoCaptureAnalyzer();
        }
        return documentAutoCaptureAnalyzer;
    }

    @Override
    protected Executor getImageAnalyzerExecutor() {
        if (documentAutoCaptureAnalyzer == null) {
            setupDocumentAutoCaptureAnalyzer();
        }
        return documentAutoCaptureAnalyzer.getExecutor();
    }

    /*
     * Called by the library when a document candidate starts being selected.
     */
    protected abstract void onCandidateSelectionStarted();

    /*
     * Called by the library with the captured document image.
     */
    protected abstract void onCaptured(DocumentAutoCaptureResult result);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_document_auto_capture, container, false);
    }

    /*
     * Called by the library with the detection of an analysed frame.
     */
    protected abstract void onDetected(DocumentAutoCaptureDetection detection);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        instructionTextView = view.findViewById(R.id.instruction);
    }

    /*
     * Requests the capture of the best image selected so far.
     */
    protected void requestCapture() {
        // Forwarded to the analyzer, which applies it on its executor; the next analyzed frame
        // then captures.
        documentAutoCaptureAnalyzer.requestCapture();
    }

    /*
     * Resets the views and restarts the analysis; detection starts again once the reset is done.
     */
    protected void restart() {
        // Callbacks are muted first so events posted before the reset are not passed to the
        // subclass. The analyzer's reset stops analysis, and its RESET_DONE event calls start.
        readyToPropagateCallbacks = false;
        resetViews();
        documentAutoCaptureAnalyzer.reset();
    }

    /*
     * To start detections; deferred until the analyzer is ready if it does not exist yet.
     */
    protected void start() {
        // With an analyzer, analysis starts at once. Without one, the request waits for the READY
        // event.
        if (documentAutoCaptureAnalyzer != null) {
            startInternal();
        } else {
            startRequested = true;
        }
    }
}
