// Stand-in for the capture SDK's commons CameraPreviewFragment (outside code): puts a CameraX preview
// under the subclass's own view and feeds the subclass's analyzer with frames. Without the camera
// permission it calls onNoCameraPermission(); without a usable camera (e.g. on a host JVM) it logs and
// shows the empty preview.
package com.bribetra.android.commons.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bribetra.android.commons.Logger;
import com.bribetra.android.commons.geometry.RectangleDouble;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public abstract class CameraPreviewFragment extends Fragment {

    private static final String TAG = CameraPreviewFragment.class.getSimpleName();

    protected PreviewView previewView;

    private Camera camera;

    protected abstract CameraConfiguration getCameraConfiguration();

    protected abstract ImageAnalysis.Analyzer getImageAnalyzer();

    protected abstract Executor getImageAnalyzerExecutor();

    protected abstract void onNoCameraPermission();

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final CameraConfiguration configuration = getCameraConfiguration();
        previewView = new PreviewView(requireContext());
        previewView.setScaleType(configuration.getPreviewScaleType().getCameraXScaleType());
        ((ViewGroup) view).addView(previewView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            onNoCameraPermission();
            return;
        }
        previewView.post(() -> bindCamera(configuration));
    }

    private void bindCamera(final CameraConfiguration configuration) {
        if (getView() == null) {
            return;
        }
        try {
            final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(requireContext());
            future.addListener(() -> {
                try {
                    final ProcessCameraProvider provider = future.get();
                    final Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    final ImageAnalysis analysis = new ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                            .build();
                    analysis.setAnalyzer(getImageAnalyzerExecutor(), getImageAnalyzer());
                    final CameraSelector selector = new CameraSelector.Builder()
                            .requireLensFacing(configuration.getCameraFacing().getLensFacing())
                            .build();
                    provider.unbindAll();
                    camera = provider.bindToLifecycle(getViewLifecycleOwner(), selector, preview, analysis);
                } catch (Exception e) {
                    Logger.e(TAG, "Unable to open the camera.", e);
                }
            }, ContextCompat.getMainExecutor(requireContext()));
        } catch (Exception e) {
            Logger.e(TAG, "Camera is not available.", e);
        }
    }

    /**
     * Meters exposure on the given rectangle, whose coordinates are normalized to the preview (0..1).
     */
    protected void setCameraAutoExposureArea(final RectangleDouble normalizedRectangle) {
        if (camera == null) {
            return;
        }
        final MeteringPoint point = previewView.getMeteringPointFactory().createPoint(
                (float) (normalizedRectangle.calculateCenter().getX() * previewView.getWidth()),
                (float) (normalizedRectangle.calculateCenter().getY() * previewView.getHeight()),
                (float) Math.max(normalizedRectangle.calculateWidth(), normalizedRectangle.calculateHeight()));
        camera.getCameraControl().startFocusAndMetering(
                new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AE).build());
    }

    /**
     * Throws IllegalStateException while the preview has not been laid out yet.
     */
    protected void validatePreviewViewLayout() {
        if (previewView == null || previewView.getWidth() == 0 || previewView.getHeight() == 0) {
            throw new IllegalStateException("The preview view has not been laid out yet.");
        }
    }
}
