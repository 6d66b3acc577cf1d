/*
 * Turns CameraX frames into document auto-capture events and overlay geometry. On the first
 * analyzed frame it sizes the layout from the frame's width, height and rotation. It then builds
 * the controller from that layout and posts the detection, placeholder and card-placeholder
 * rectangles, followed by a READY event. Later frames are converted to BGRA and handed to the
 * controller only while analysis is enabled. The controller's callbacks come back as DETECTED,
 * CANDIDATE_SELECTION_STARTED and CAPTURED events. A capture or reset clears the shared
 * analysisEnabled flag, so startAnalysis must be called again before frames are processed.
 */
package com.bribetra.dot.document.autocapture;

import android.content.Context;

import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribetra.android.commons.event.BufferedLiveEvent;
import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.android.commons.image.ImageRotation;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.document.autocapture.evaluate.DetectionValidators;
import com.bribetra.dot.document.autocapture.preview.DefaultPreviewCalculator;
import com.bribetra.dot.document.autocapture.preview.PreviewResult;
import com.bribetra.dot.document.geometry.DocumentGeometry;
import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.image.BgraRawImageFactory;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class DocumentAutoCaptureAnalyzerImpl implements DocumentAutoCaptureAnalyzer {

    private final Context context;
    private final ImageSize imageSize;
    private final PreviewView.ScaleType previewScaleType;
    private final Executor executor;
    private final ValidationMode validationMode;
    private final double confidenceLowThreshold;
    private final double sizeSmallThreshold;
    private final double sharpnessLowThreshold;
    private final double brightnessLowThreshold;
    private final double brightnessHighThreshold;
    private final double hotspotsScoreHighThreshold;
    /**
     * Each of these three rectangles is posted only once per analyzer, from computeLayout, which
     * runs on the first analyzed frame.
     */
    private final MutableLiveData<RectangleDouble> detectionRectangle = new MutableLiveData<>();
    private final MutableLiveData<RectangleDouble> placeholderRectangle = new MutableLiveData<>();
    private final MutableLiveData<RectangleDouble> cardPlaceholderRectangle = new MutableLiveData<>();
    private final MutableLiveData<DocumentAutoCaptureEvent> events = new BufferedLiveEvent<>();
    private final boolean mrzReadingEnabled;
    /**
     * Starts false. startAnalysis sets it, and a CAPTURED event or reset clears it. While it is
     * false, frames are dropped and DETECTED and CANDIDATE_SELECTION_STARTED events are
     * suppressed, but the layout is still computed from the first frame.
     */
    private final AtomicBoolean analysisEnabled = new AtomicBoolean();

    private DocumentAutoCaptureController controller;
    /**
     * Read and written only inside analyze, through initializeLayoutOnce.
     */
    private boolean layoutCalculated;

    DocumentAutoCaptureAnalyzerImpl(Context context, ImageSize imageSize, PreviewView.ScaleType previewScaleType, Executor executor, ValidationMode validationMode, double confidenceLowThreshold, double sizeSmallThreshold, double sharpnessLowThreshold, double brightnessLowThreshold, double brightnessHighThreshold, double hotspotsScoreHighThreshold, boolean mrzReadingEnabled) {
        this.context = context;
        this.imageSize = imageSize;
        this.previewScaleType = previewScaleType;
        this.executor = executor;
        this.validationMode = validationMode;
        this.confidenceLowThreshold = confidenceLowThreshold;
        this.sizeSmallThreshold = sizeSmallThreshold;
        this.sharpnessLowThreshold = sharpnessLowThreshold;
        this.brightnessLowThreshold = brightnessLowThreshold;
        this.brightnessHighThreshold = brightnessHighThreshold;
        this.hotspotsScoreHighThreshold = hotspotsScoreHighThreshold;
        this.mrzReadingEnabled = mrzReadingEnabled;
    }

    /**
     * Conversion to BGRA happens only when the frame will be used. Frames that arrive before
     * startAnalysis or after a capture are skipped, but analyze still closes them.
     */
    private void processFrame(ImageProxy imageProxy) {
        if (analysisEnabled.get()) {
            BgraRawImage bgraRawImage = BgraRawImageFactory.create(imageProxy);
            controller.process(bgraRawImage);
        }
    }

    private void computeLayout(ImageSize previewViewImageSize, ImageRotation imageRotation) {
        // The calculator gets the frame's own size as its first argument (see
        // computeLayoutFromProxy) and the stored imageSize as its second, plus the rotation and
        // scale type. Its visible, cropped and placeholder rectangles feed both the overlays and
        // the controller.
        PreviewResult previewResult = new DefaultPreviewCalculator.Builder()
                .build()
                .calculate(previewViewImageSize, imageSize, imageRotation, previewScaleType);

        // The detection overlay rectangle is derived from the visible and cropped rectangles, and
        // the card placeholder from the placeholder and visible rectangles. The plain placeholder
        // rectangle is passed on unchanged; the fragment uses it for the auto-exposure area.
        RectangleDouble detectionRectangle = DocumentGeometry.normalize(previewResult.getVisibleRectangle(), previewResult.getCroppedRectangle());
        RectangleDouble placeholderRectangle = previewResult.getPlaceholderRectangle();
        RectangleDouble cardPlaceholderRectangle = DocumentGeometry.normalize(previewResult.getPlaceholderRectangle(), previewResult.getVisibleRectangle());

        // The controller is assigned before READY is posted, and analyze calls processFrame only
        // after this method has run, so controller is set whenever a frame is processed.
        createController(previewResult);

        this.detectionRectangle.postValue(detectionRectangle);
        this.placeholderRectangle.postValue(placeholderRectangle);
        this.cardPlaceholderRectangle.postValue(cardPlaceholderRectangle);
        events.postValue(new DocumentAutoCaptureEvent(DocumentAutoCaptureEvent.Code.READY));
    }

    private void notifyDetected(DocumentAutoCaptureDetection detection) {
        if (analysisEnabled.get()) {
            events.postValue(new DocumentAutoCaptureEvent(DocumentAutoCaptureEvent.Code.DETECTED, detection));
        }
    }

    /**
     * The capture is claimed with compare-and-set, so only the first capture after startAnalysis
     * posts CAPTURED. Claiming it also disables analysis, which stops further frames from reaching
     * the controller, even though the controller keeps reporting a requested or timed-out capture.
     */
    private void notifyCaptured(DocumentAutoCaptureResult result) {
        if (tryClaimCapture()) {
            events.postValue(new DocumentAutoCaptureEvent(DocumentAutoCaptureEvent.Code.CAPTURED, result));
        }
    }

    private void createController(PreviewResult previewResult) {
        // The thresholds and the MRZ flag are consumed only here, when the validators are built.
        List validators = DetectionValidators.createValidators(
                validationMode,
                previewResult,
                confidenceLowThreshold,
                sizeSmallThreshold,
                sharpnessLowThreshold,
                brightnessLowThreshold,
                brightnessHighThreshold,
                hotspotsScoreHighThreshold,
                mrzReadingEnabled
        );

        // Detection runs within the cropped rectangle and image-parameter analysis within the
        // placeholder rectangle. The listeners route controller callbacks back into this
        // analyzer's gated notify methods.
        DocumentAutoCaptureControllerConfiguration configuration = new DocumentAutoCaptureControllerConfiguration.Builder(context, validators)
                .detectionNormalizedRectangle(previewResult.getCroppedRectangle())
                .imageParametersNormalizedRectangle(previewResult.getPlaceholderRectangle())
                .mrzReadingEnabled(mrzReadingEnabled)
                .onDetectionListener(this::notifyDetected)
                .onCandidateSelectionStartListener(this::notifyCandidateSelectionStarted)
                .onCaptureListener(this::notifyCaptured)
                .build();

        controller = DocumentAutoCaptureControllerFactory.create(configuration);
    }

    private void computeLayoutFromProxy(ImageProxy imageProxy) {
        ImageSize imageProxySize = ImageSize.of(imageProxy.getWidth(), imageProxy.getHeight());
        ImageRotation imageRotation = ImageRotation.of(imageProxy.getImageInfo().getRotationDegrees());
        computeLayout(imageProxySize, imageRotation);
    }

    /**
     * Runs once per analyzer instance. reset does not clear the flag, so the layout and controller
     * built from the first frame's size and rotation are reused afterwards.
     */
    private void initializeLayoutOnce(ImageProxy imageProxy) {
        if (!layoutCalculated) {
            computeLayoutFromProxy(imageProxy);
            layoutCalculated = true;
        }
    }

    private void notifyCandidateSelectionStarted() {
        if (analysisEnabled.get()) {
            events.postValue(new DocumentAutoCaptureEvent(DocumentAutoCaptureEvent.Code.CANDIDATE_SELECTION_STARTED));
        }
    }

    private void restartController() {
        if (controller != null) {
            controller.restart();
        }
    }

    /**
     * Atomically flips true to false and returns whether this call did the flip. reset ignores the
     * result and uses the call only to stop analysis.
     */
    private boolean tryClaimCapture() {
        return analysisEnabled.compareAndSet(true, false);
    }

    @Override
    public LiveData<RectangleDouble> getDetectionRectangle() {
        return detectionRectangle;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        // The layout must be computed before the frame is processed, because processing needs the
        // controller that the layout step creates.
        initializeLayoutOnce(imageProxy);
        processFrame(imageProxy);
        // Closing the proxy releases the frame back to CameraX. Without it, the analysis stream
        // stops delivering new frames.
        imageProxy.close();
    }

    @Override
    public void reset() {
        // Analysis stops at once on the calling thread. The controller restart is queued on the
        // executor that runs analyze, so it never overlaps process. RESET_DONE follows the
        // restart, and the fragment answers it by starting analysis again.
        tryClaimCapture();
        executor.execute(() -> {
            restartController();
            events.postValue(new DocumentAutoCaptureEvent(DocumentAutoCaptureEvent.Code.RESET_DONE));
        });
    }

    @Override
    public LiveData<RectangleDouble> getCardPlaceholderRectangle() {
        return cardPlaceholderRectangle;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void startAnalysis() {
        analysisEnabled.set(true);
    }

    @Override
    public LiveData<DocumentAutoCaptureEvent> getEvents() {
        return events;
    }

    @Override
    public LiveData<RectangleDouble> getPlaceholderRectangle() {
        return placeholderRectangle;
    }

    @Override
    public void requestCapture() {
        // Queued on the same executor as analyze, so the controller flag is set between frames
        // rather than while process is running.
        executor.execute(() -> controller.requestCapture());
    }
}
