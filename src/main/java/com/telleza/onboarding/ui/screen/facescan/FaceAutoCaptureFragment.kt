/*
 * Bridges a library face auto-capture fragment into onboarding by turning its callbacks into
 * FaceViewModel events. Capture is started as soon as the fragment is created. A missing camera
 * permission and a captured face are reported, while step changes and stops are ignored. The view
 * model is shared with the parent fragment, so this must run as a child fragment.
 */
package com.telleza.onboarding.ui.screen.facescan

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.bribetra.dot.face.autocapture.steps.CaptureStepId
import com.bribetra.dot.face.detection.DetectedFace
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.telleza.onboarding.di.OnboardingKoinComponent

class FaceAutoCaptureFragment : com.bribetra.dot.face.autocapture.FaceAutoCaptureFragment(), OnboardingKoinComponent {
    // Shares the view model owned by the parent fragment
    private val faceViewModel: FaceViewModel by viewModel(
        ownerProducer = {
            parentFragment as ViewModelStoreOwner
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        start()
    }

    override fun onNoCameraPermission() {
        faceViewModel.onEvent(FaceViewModel.Event.CameraPermissionFailed)
    }

    override fun onCaptured(detectedFace: DetectedFace) {
        faceViewModel.onEvent(FaceViewModel.Event.FaceCaptured(detectedFace))
    }

    /**
     * Step progress is not forwarded, so the view model only hears about final outcomes.
     */
    override fun onStepChanged(captureStepId: CaptureStepId, detectedFace: DetectedFace) = Unit

    override fun onStopped() = Unit
}
