// Stand-in for the face SDK's FaceAutoCaptureFragment (outside code). Its face engine can't be had, so
// capture needs an initialized DotFace, which the licence check never allows here: start() then only
// logs, and camera frames are dropped.
package com.bribetra.dot.face.autocapture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.core.ImageAnalysis;

import com.bribetra.android.commons.Logger;
import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraPreviewFragment;
import com.bribetra.dot.face.DotFace;
import com.bribetra.dot.face.LogTag;
import com.bribetra.dot.face.autocapture.steps.CaptureStepId;
import com.bribetra.dot.face.detection.DetectedFace;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class FaceAutoCaptureFragment extends CameraPreviewFragment {

    private static final String TAG = LogTag.create(FaceAutoCaptureFragment.class);

    private final Executor executor = Executors.newSingleThreadExecutor();

    private FaceAutoCaptureConfiguration configuration;

    private boolean started;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return new FrameLayout(requireContext());
    }

    @Override
    protected CameraConfiguration getCameraConfiguration() {
        if (configuration == null && getArguments() != null) {
            configuration = (FaceAutoCaptureConfiguration) getArguments().getSerializable("configuration");
        }
        if (configuration == null) {
            throw new IllegalArgumentException("'configuration' cannot be null. Set the fragment arguments with a FaceAutoCaptureConfiguration under the 'configuration' key.");
        }
        return configuration.getCameraConfiguration();
    }

    @Override
    protected ImageAnalysis.Analyzer getImageAnalyzer() {
        // Each frame is closed unread, so in this stub onCaptured and onStepChanged are never
        // called, unlike the SDK's fragment, which analyses frames to find and capture a face.
        return image -> image.close();
    }

    @Override
    protected Executor getImageAnalyzerExecutor() {
        return executor;
    }

    protected void start() {
        if (!DotFace.getInstance().isInitialized()) {
            Logger.e(TAG, "DotFace is not initialized, face capture can't start.");
            return;
        }
        started = true;
    }

    protected void stop() {
        if (started) {
            started = false;
            onStopped();
        }
    }

    protected abstract void onCaptured(DetectedFace detectedFace);

    protected abstract void onStepChanged(CaptureStepId captureStepId, DetectedFace detectedFace);

    protected abstract void onStopped();
}
