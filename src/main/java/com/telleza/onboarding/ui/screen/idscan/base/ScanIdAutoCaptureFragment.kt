/*
 * Adapts the document auto-capture camera fragment to a scan-ID view model: it calls start() when
 * the fragment is created, then forwards a captured result or a missing camera permission to the
 * view model as events, and ignores the detection and candidate-selection callbacks.
 */
package com.telleza.onboarding.ui.screen.idscan.base

import android.os.Bundle

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureDetection
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureFragment
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult

import com.telleza.onboarding.di.OnboardingKoinComponent

abstract class ScanIdAutoCaptureFragment<ViewModel : ScanIdCardViewModel> : DocumentAutoCaptureFragment(), OnboardingKoinComponent {

    // -------------------------
    // Life cycle
    // -------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after the base fragment's own onCreate, so start() is called once each time
        // the fragment is created.
        start()
    }

    // -------------------------
    // ID types specific functions
    // -------------------------

    protected abstract val scanIdCardViewModel: ViewModel

    // -------------------------
    // Camera calls
    // -------------------------

    override fun onCaptured(documentAutoCaptureResult: DocumentAutoCaptureResult) {
        // Subclasses supply the view model, so this event reaches whichever ScanIdCardViewModel
        // subtype they bind.
        scanIdCardViewModel.onEvent(ScanIdCardViewModel.Event.IdCardCaptured(documentAutoCaptureResult))
    }

    override fun onDetected(detection: DocumentAutoCaptureDetection) {

    }

    override fun onCandidateSelectionStarted() {

    }

    override fun onNoCameraPermission() {
        scanIdCardViewModel.onEvent(ScanIdCardViewModel.Event.CameraPermissionFailed)
    }
}
