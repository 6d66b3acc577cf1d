/*
 * Decides when a stream of document frames yields a capture. Each frame is cropped to the
 * detection and image-parameter rectangles, then run through detection, image-parameter analysis
 * and MRZ reading. The evaluator turns those parameters into a list of failing validator
 * identifiers, where an empty list means the frame is valid. Consecutive valid frames are counted
 * until requiredStableFrames is reached; that frame starts candidate selection and a timeout. From
 * then on the sharpest valid frame is kept as the candidate and reported as captured once the
 * timeout passes or a capture is requested. All state is held in plain fields with no locking.
 */
package com.bribetra.dot.document.autocapture;

import android.os.SystemClock;

import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureEvaluator;
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureFrameParameters;
import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.image.BgraRawImageCropper;
import com.bribetra.dot.document.image.ImageParameters;
import com.bribetra.dot.document.image.ImageParametersAnalyzer;
import com.bribetra.dot.document.mrz.MrzReader;
import com.bribetra.dot.document.mrz.TravelDocumentType;

import java.util.List;

public class DocumentAutoCaptureControllerImpl implements DocumentAutoCaptureController {

    private final BgraRawImageCropper imageCropper;
    private final DocumentDetector documentDetector;
    private final ImageParametersAnalyzer imageParametersAnalyzer;
    private final DocumentAutoCaptureEvaluator frameEvaluator;
    private final MrzReader mrzReader;
    /**
     * Number of consecutive valid frames that opens candidate selection.
     */
    private final int requiredStableFrames;
    /**
     * Milliseconds of candidate selection after which the held candidate is captured.
     */
    private final int candidateTimeoutMillis;
    /**
     * Either crop rectangle may be null; in that case the full frame is used for that step.
     */
    private final RectangleDouble detectionCropRectangle;
    private final RectangleDouble imageParametersCropRectangle;
    private final OnDetectionListener detectionListener;
    private final OnCandidateSelectionStartListener candidateSelectionStartListener;
    private final OnCaptureListener captureListener;

    /**
     * Frames processed since construction or restart; the first frame counts as 1.
     */
    private int frameCount;
    /**
     * Length of the current run of valid frames; any invalid frame resets it to 0.
     */
    private int stableFrameCount;
    /**
     * Frame number at which candidate selection began, or null before that; once set, it stays
     * until restart.
     */
    private Integer candidateSelectionFrame;
    /**
     * Set in the same frame as candidateSelectionFrame, so it is non-null whenever selection has
     * started.
     */
    private Long candidateSelectionStartTime;
    /**
     * Best frame so far. It is null until a valid frame arrives, and an invalid frame clears it
     * only before selection has started.
     */
    private DocumentAutoCaptureCandidate candidate;
    private boolean captureRequested;
    /**
     * Last non-null document type reported by the MRZ reader. It is passed back to the reader on
     * every frame and kept across restart.
     */
    private TravelDocumentType travelDocumentType;

    DocumentAutoCaptureControllerImpl(BgraRawImageCropper imageCropper, DocumentDetector documentDetector, ImageParametersAnalyzer imageParametersAnalyzer, DocumentAutoCaptureEvaluator frameEvaluator, MrzReader mrzReader, int requiredStableFrames, int candidateTimeoutMillis, RectangleDouble detectionCropRectangle, RectangleDouble imageParametersCropRectangle, OnDetectionListener detectionListener, OnCandidateSelectionStartListener candidateSelectionStartListener, OnCaptureListener captureListener) {
        this.imageCropper = imageCropper;
        this.documentDetector = documentDetector;
        this.imageParametersAnalyzer = imageParametersAnalyzer;
        this.frameEvaluator = frameEvaluator;
        this.mrzReader = mrzReader;
        this.requiredStableFrames = requiredStableFrames;
        this.candidateTimeoutMillis = candidateTimeoutMillis;
        this.detectionCropRectangle = detectionCropRectangle;
        this.imageParametersCropRectangle = imageParametersCropRectangle;
        this.detectionListener = detectionListener;
        this.candidateSelectionStartListener = candidateSelectionStartListener;
        this.captureListener = captureListener;
    }

    /**
     * Detection and MRZ reading use the detection-cropped image, while image-parameter analysis
     * uses the placeholder-cropped one. MRZ reading also receives the detector result.
     */
    private DocumentAutoCaptureFrameParameters computeFrameParameters(BgraRawImage bgraRawImage, BgraRawImage imageParametersImage) {
        DocumentDetector.Result documentDetectorResult = documentDetector.detect(bgraRawImage);
        ImageParameters imageParameters = imageParametersAnalyzer.analyze(imageParametersImage);
        MrzReader.Result mrzResult = readMrz(bgraRawImage, documentDetectorResult);
        return DocumentAutoCaptureFrameParameters.of(documentDetectorResult, imageParameters, mrzResult.getTravelDocumentType(), mrzResult.getMachineReadableZone());
    }

    private BgraRawImage cropToDetectionRectangle(BgraRawImage bgraRawImage) {
        return detectionCropRectangle != null ? imageCropper.crop(bgraRawImage, detectionCropRectangle) : bgraRawImage;
    }

    private MrzReader.Result readMrz(BgraRawImage bgraRawImage, DocumentDetector.Result documentDetectorResult) {
        MrzReader.Result mrzResult = mrzReader.read(bgraRawImage, documentDetectorResult, travelDocumentType);

        // A null type never overwrites a known one, so once a type is recognized it sticks.
        if (mrzResult.getTravelDocumentType() != null) {
            travelDocumentType = mrzResult.getTravelDocumentType();
        }

        return mrzResult;
    }

    private void notifyCandidateSelectionStarted() {
        if (candidateSelectionStartListener != null) {
            candidateSelectionStartListener.onCandidateSelectionStarted();
        }
    }

    /**
     * At most one notification is chosen per frame, in priority order. A requested capture wins,
     * then DETECTED before selection starts, then the selection-start notice on the exact frame it
     * began, then a capture once the timeout has passed. After selection starts, frames inside the
     * timeout produce no notification.
     */
    private void handleValidators(DocumentAutoCaptureFrameParameters frameParameters, List<String> validatorIdentifiers) {
        if(captureRequested) {
            notifyCaptured();
        }
        else if (!isCandidateSelectionStarted()) {
            notifyDetected(frameParameters.getDocumentDetectorResult(), validatorIdentifiers);
        } else if (isStableFrameReached()) {
            notifyCandidateSelectionStarted();
        } else if (isTimeoutElapsed()) {
            notifyCaptured();
        }
    }

    private void notifyDetected(DocumentDetector.Result detectionResult, List<String> validatorIdentifiers) {
        if (detectionListener != null) {
            DocumentAutoCaptureDetection detection = DocumentAutoCaptureDetection.of(detectionResult, validatorIdentifiers);
            detectionListener.onDetected(detection);
        }
    }

    private void selectCandidate(BgraRawImage bgraRawImage, DocumentAutoCaptureFrameParameters frameParameters) {
        candidate = DocumentAutoCaptureCandidate.create(bgraRawImage, frameParameters);
    }

    /**
     * Before selection starts, an invalid frame drops the candidate, so the candidate always comes
     * from the current valid run. After selection starts, invalid frames leave the held candidate
     * untouched.
     */
    private void updateCandidate(BgraRawImage bgraRawImage, DocumentAutoCaptureFrameParameters frameParameters, List<String> validatorIdentifiers) {
        if (isValid(validatorIdentifiers)) {
            replaceCandidateIfBetter(bgraRawImage, frameParameters);
        }
        else if (!isCandidateSelectionStarted()) {
            candidate = null;
        }
    }

    /**
     * Uses strictly greater, so with equal sharpness the earlier candidate is kept. Only called
     * when candidate is non-null.
     */
    private boolean isSharper(DocumentAutoCaptureFrameParameters frameParameters) {
        return frameParameters.getImageParameters().getSharpness() > candidate.getFrameParameters().getImageParameters().getSharpness();
    }

    private boolean isValid(List<String> validatorIdentifiers) {
        return validatorIdentifiers.isEmpty();
    }

    private BgraRawImage cropToImageParametersRectangle(BgraRawImage bgraRawImage) {
        return imageParametersCropRectangle != null ? imageCropper.crop(bgraRawImage, imageParametersCropRectangle) : bgraRawImage;
    }

    private void notifyCaptured() {
        if (captureListener != null) {
            DocumentAutoCaptureResult result = DocumentAutoCaptureResult.of(candidate);
            captureListener.onCaptured(result);
        }
    }

    private void replaceCandidateIfBetter(BgraRawImage bgraRawImage, DocumentAutoCaptureFrameParameters frameParameters) {
        if (candidate == null || isSharper(frameParameters)) {
            selectCandidate(bgraRawImage, frameParameters);
        }
    }

    /**
     * The order of these steps matters. The count is bumped first so markCandidateSelectionStart
     * stores this frame's number, and startTimeout then sees isStableFrameReached true in exactly
     * that frame. Example with requiredStableFrames 3 and three valid frames: the stable counts
     * are 1, 2 and 3, frame 3 becomes candidateSelectionFrame, and the timeout starts at that
     * frame's clock time.
     */
    private void processFrame(BgraRawImage bgraRawImage, DocumentAutoCaptureFrameParameters frameParameters, List<String> validatorIdentifiers) {
        incrementFrameCount();
        updateStableFrameCount(validatorIdentifiers);
        markCandidateSelectionStart();
        startTimeout();

        // Once a capture is requested, validity no longer matters. Any frame sharper than the held
        // one becomes the candidate, or the first frame if none is held, so a requested capture
        // always has a candidate to report.
        if (captureRequested){
            replaceCandidateIfBetter(bgraRawImage, frameParameters);
        }
        else {
            updateCandidate(bgraRawImage, frameParameters, validatorIdentifiers);
        }
    }

    private void onFrame(BgraRawImage bgraRawImage, BgraRawImage imageParametersImage) {
        DocumentAutoCaptureFrameParameters frameParameters = computeFrameParameters(bgraRawImage, imageParametersImage);
        // Candidate state is updated before deciding what to notify, so a capture decided in this
        // frame can already use this frame as its candidate.
        List<String> validatorIdentifiers = frameEvaluator.evaluate(frameParameters);
        processFrame(bgraRawImage, frameParameters, validatorIdentifiers);
        handleValidators(frameParameters, validatorIdentifiers);
    }

    private void updateStableFrameCount(List<String> validatorIdentifiers) {
        stableFrameCount = isValid(validatorIdentifiers) ? stableFrameCount + 1 : 0;
    }

    /**
     * Only reached when selection started on an earlier frame, so the start time is already set.
     * With a 2000 ms timeout, a frame 2001 ms after the start triggers the capture, but one at
     * exactly 2000 ms does not.
     */
    private boolean isTimeoutElapsed() {
        return elapsedSinceCandidateSelectionStart() > candidateTimeoutMillis;
    }

    private boolean isStableFrameReached() {
        // Comparing the Integer with an int unboxes it, so this is a value comparison. It is true
        // only in the frame where selection started.
        return candidateSelectionFrame != null && candidateSelectionFrame == frameCount;
    }

    private boolean isCandidateSelectionStarted() {
        return candidateSelectionFrame != null && candidateSelectionFrame <= frameCount;
    }

    private long elapsedSinceCandidateSelectionStart() {
        return SystemClock.elapsedRealtime() - candidateSelectionStartTime;
    }

    private void markCandidateSelectionStart() {
        // Equality is enough because the stable count grows by exactly one per valid frame and
        // this check runs on every frame, so the count cannot skip past the target. A
        // requiredStableFrames of 0 would be met by the first invalid frame, whose count is reset
        // to 0.
        if (candidateSelectionFrame == null && stableFrameCount == requiredStableFrames) {
            candidateSelectionFrame = frameCount;
        }
    }

    /**
     * Runs only in the frame that starts selection, so the timeout start is recorded once per run.
     */
    private void startTimeout() {
        if (isStableFrameReached()) {
            candidateSelectionStartTime = SystemClock.elapsedRealtime();
        }
    }

    private void incrementFrameCount() {
        frameCount++;
    }

    @Override
    public void process(BgraRawImage bgraRawImage) {
        if (bgraRawImage == null) {
            throw new IllegalArgumentException("'bgraRawImage' must not be null");
        }

        BgraRawImage detectionCroppedImage = cropToDetectionRectangle(bgraRawImage);
        // Both crops are taken from the same full frame, not one from the other.
        BgraRawImage cardPlaceholderCroppedImage = cropToImageParametersRectangle(bgraRawImage);

        onFrame(detectionCroppedImage, cardPlaceholderCroppedImage);
    }

    @Override
    public void requestCapture() {
        // Takes effect on the next processed frame, which captures immediately with the best
        // candidate it can choose.
        captureRequested = true;
    }

    @Override
    public void restart() {
        // Resets the run state but not travelDocumentType, so MRZ reading keeps the type learned
        // earlier.
        frameCount = 0;
        stableFrameCount = 0;
        candidateSelectionFrame = null;
        candidateSelectionStartTime = null;
        candidate = null;
        captureRequested = false;
    }
}
