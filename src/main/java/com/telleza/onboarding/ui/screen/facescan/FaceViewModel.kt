/*
 * Drives the face-scan step of onboarding: screen events enter through handleEvent, which either
 * toggles the dialog and loading flags in UiState or emits one-shot Effects for navigation and
 * error output. A captured face is turned into a bitmap and uploaded through FaceRepository on the
 * IO dispatcher, and the upload state it reports picks the next step. After a successful upload
 * the model suspends on OnboardingStateRepository until biometry finishes, then maps success or
 * each failure kind to an Effect. The loading flag covers the whole upload-and-wait sequence and
 * blocks the cancel dialog meanwhile.
 */
package com.telleza.onboarding.ui.screen.facescan

import androidx.lifecycle.viewModelScope
import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.model.FailReason
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.data.networking.error.ConnectionFailureException
import com.telleza.onboarding.data.networking.error.NetworkErrorCodeException
import com.telleza.onboarding.data.repository.FaceRepository
import com.telleza.onboarding.data.repository.OnboardingStateRepository
import com.telleza.onboarding.data.repository.error.OnboardingProcessFailedException
import com.telleza.onboarding.data.repository.error.UnknownErrorException
import com.telleza.onboarding.data.repository.model.UploadFaceState
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl
import com.bribetra.dot.face.detection.DetectedFace
import com.bribetra.dot.face.image.BitmapFactory
import kotlinx.coroutines.launch

class FaceViewModel(
    private val faceRepository: FaceRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val appDispatchers: AppDispatchers
) : BaseViewModelImpl<FaceViewModel.UiState, FaceViewModel.Event, FaceViewModel.Effect>() {

    /**
     * Both flags start false, so the screen first shows neither the cancel dialog nor a loading
     * state.
     */
    override val initialUiState = UiState(cancelDialogIsShowed = false, isLoading = false)

    override fun handleEvent(event: Event) {
        // BackClicked opens the cancel dialog only while no upload is running; DialogDismissed and
        // CancelOnboardingClicked both close it.
        when (event) {
            is Event.FaceCaptured -> onCaptured(event.detectedFace)
            is Event.BackClicked -> if(uiState.value.isLoading.not()) {updateUiState(
                uiState.value.copy(cancelDialogIsShowed = true)
            )}
            is Event.DialogDismissed -> updateUiState(
                uiState.value.copy(cancelDialogIsShowed = false)
            )
            is Event.CancelOnboardingClicked -> {
                // The dialog is closed before the cancel output is emitted, so it is not left
                // showing behind whatever handles the effect.
                updateUiState(
                    uiState.value.copy(cancelDialogIsShowed = false)
                )
                sendEffect(Effect.HandleOutputError(OutputError.USER_CANCELED))
            }
            is Event.CameraPermissionFailed -> sendEffect(Effect.HandleOutputError(OutputError.CAMERA_FAILED_PERMISSION))
            is Event.OnboardingProcessDataFailed -> sendEffect(Effect.HandleOutputError(OutputError.GENERAL_ERROR))
        }
    }

    private fun onCaptured(detectedFace: DetectedFace){
        // Bitmap conversion, upload and the biometry wait all run on the IO dispatcher, and
        // UiState is updated from that coroutine.
        viewModelScope.launch(appDispatchers.io)   {
            updateUiState(uiState.value.copy(isLoading = true))
            val image = BitmapFactory.create(detectedFace.image)
            // Nothing is read from this call directly; the outcome is read afterwards through
            // getUploadFaceState.
            faceRepository.uploadFace(image)
            when (faceRepository.getUploadFaceState()) {
                // This branch suspends until biometry is done, so isLoading stays true across that
                // wait as well.
                UploadFaceState.UPLOADED -> waitForBiometryDoneState()
                // Only a missing connection leads to the network-failed screen; any other state
                // ends with GENERAL_ERROR.
                UploadFaceState.FAILED_NO_CONNECTION -> sendEffect(Effect.NavigateToNetworkFailed)
                else -> sendEffect(Effect.HandleOutputError(OutputError.GENERAL_ERROR))
            }
            // Also reached after an UPLOADED result, because waitForBiometryDoneState turns its
            // failures into effects instead of rethrowing them.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    private suspend fun waitForBiometryDoneState() {
        // waits for the final state (success or various failures)
        try{
            // Returning normally means success; each failure arrives as a thrown exception handled
            // below.
            onboardingStateRepository.waitForBiometryDoneState()
            sendEffect(Effect.NavigateToFaceSuccess)
        } catch (error: Throwable){
            when (error) {
                is OnboardingProcessFailedException -> when (error.failReason) {
                    // Photo quality, biometric match and liveness failures share one screen, kept
                    // apart from the repeat-limit case, which ends onboarding.
                    FailReason.PHOTO_FACE_QUALITY_INSUFFICIENT,
                    FailReason.BIOMETRIC_MATCH_FAILED,
                    FailReason.LIVENESS_CHECK_FAILED ->
                        sendEffect(Effect.NavigateToFaceCheckFailed)

                    // unrecoverable case
                    FailReason.BIOMETRIC_FAIL_REPEATE_ACHIEVED ->
                        sendEffect(Effect.HandleOutputError(OutputError.FACE_CHECK_FAILED_UNRECOVERABLE))

                    else ->
                        sendEffect(Effect.HandleOutputError(OutputError.GENERAL_ERROR))
                }

                is ConnectionFailureException -> sendEffect(Effect.NavigateToNetworkFailed)
                is NetworkErrorCodeException,
                is UnknownErrorException ->
                    sendEffect(Effect.HandleOutputError(OutputError.GENERAL_ERROR))
            }
        }
    }


    /**
     * Inputs the screen passes to handleEvent; FaceCaptured is the only one carrying data.
     */
    sealed class Event : BaseViewModel.Event {
        data class FaceCaptured(val detectedFace: DetectedFace) : Event()
        object BackClicked: Event()
        object DialogDismissed: Event()
        object CancelOnboardingClicked: Event()
        object CameraPermissionFailed: Event()
        object OnboardingProcessDataFailed: Event()
    }

    /**
     * cancelDialogIsShowed drives the cancel confirmation dialog; isLoading is true from capture
     * until the upload and any biometry wait are finished.
     */
    data class UiState(val cancelDialogIsShowed: Boolean, val isLoading: Boolean) : BaseViewModel.UiState

    /**
     * One-shot outputs: three navigation targets, and HandleOutputError carrying the OutputError
     * code to report.
     */
    sealed class Effect : BaseViewModel.Effect {
        object NavigateToFaceSuccess : Effect()
        object NavigateToFaceCheckFailed : Effect()
        object NavigateToNetworkFailed : Effect()
        data class HandleOutputError(val outputError: OutputError) : Effect()
    }

}
