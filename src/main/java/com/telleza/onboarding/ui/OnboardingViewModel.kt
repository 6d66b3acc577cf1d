/*
 * Runs an onboarding flow: when constructed, it starts the DotFace SDK on the io dispatcher unless
 * the SDK singleton is already initialized. After that, screen events either create the onboarding
 * process, report an error, or finish successfully. Every error path goes through onOutputError,
 * which deletes the process and emits a finish-with-error effect. Success emits the user token
 * held by the state repository.
 */
package com.telleza.onboarding.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.data.networking.error.ConnectionFailureException
import com.telleza.onboarding.data.repository.OnboardingProcessRepository
import com.telleza.onboarding.data.repository.OnboardingStateRepository
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl
import com.telleza.onboarding.utils.OnboardingLogger
import com.bribetra.android.commons.io.RawResourceReader
import com.bribetra.dot.face.DotFace
import com.bribetra.dot.face.DotFaceConfiguration
import com.bribetra.dot.face.detection.fast.DotFaceDetectionFastModule
import kotlinx.coroutines.launch

class OnboardingViewModel(
    appContext: Context,
    dotLicenceResId: Int,
    private val onboardingProcessRepository: OnboardingProcessRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val appDispatchers: AppDispatchers
) : BaseViewModelImpl<OnboardingViewModel.UiState, OnboardingViewModel.Event, OnboardingViewModel.Effect>() {

    override val initialUiState = UiState()

    fun getProcessData() = onboardingProcessRepository.getProcessData()

    init {
        // The licence is read from a raw resource and the SDK is configured here, on the io
        // dispatcher, so neither runs on the main thread.
        viewModelScope.launch(appDispatchers.io) {
            // DotFace is a process-wide singleton, so a later ViewModel instance skips
            // initialization instead of repeating it.
            if (!DotFace.getInstance().isInitialized) {
                initDot(appContext, dotLicenceResId)
            }
        }
    }


    /**
     * Has no fields, so every state is the same empty value.
     */
    class UiState : BaseViewModel.UiState

    sealed class Event : BaseViewModel.Event {
        object ActivityCreated : Event()
        data class ErrorOccurred(val outputError: OutputError) : Event()
        object OnboardingFinishedWithSuccess : Event()
    }

    sealed class Effect : BaseViewModel.Effect {
        data class FinishOnboardingWithSuccess(
            val userToken: String
        ) : Effect()

        data class FinishOnboardingWithError(
            val outputError: OutputError
        ) : Effect()
    }

    /**
     * ActivityCreated starts a new process each time it arrives, so the screen should send it only
     * once per onboarding.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            Event.ActivityCreated -> createProcess()
            is Event.ErrorOccurred -> onOutputError(event.outputError)
            Event.OnboardingFinishedWithSuccess -> onOnboardingDone()
        }
    }

    private fun initDot(appContext: Context, dotLicenceResId: Int) {
        val licenceData = RawResourceReader(appContext.resources).read(dotLicenceResId)
        val dotFaceDetectionModules = createDotModules()
        val configuration = DotFaceConfiguration.Builder(
            appContext,
            licenceData,
            dotFaceDetectionModules
        ).build()

        // Initialization reports back through this callback. A success result does nothing more,
        // while ERROR logs the exception message (empty text if it has none) and ends onboarding
        // with DOT_NOT_INITIALIZED.
        DotFace.getInstance().initializeAsync(configuration) { result ->
            if (result.code == DotFace.Result.Code.ERROR) {
                OnboardingLogger.e(result.exception.message.orEmpty())
                onOutputError(OutputError.DOT_NOT_INITIALIZED)
            }
        }
    }

    private fun createDotModules(): List<DotFaceDetectionFastModule> {
        // Face detection is configured with the fast module only.
        return listOf(DotFaceDetectionFastModule.of())
    }

    private fun createProcess() {
        viewModelScope.launch(appDispatchers.io) {
            // A successful result is ignored here. On failure, a ConnectionFailureException maps
            // to NETWORK_FAILED and any other exception maps to GENERAL_ERROR.
            onboardingProcessRepository.createProcess()
                .onFailure {
                    if (it is ConnectionFailureException) {
                        onOutputError(OutputError.NETWORK_FAILED)
                    } else {
                        onOutputError(OutputError.GENERAL_ERROR)
                    }
                }
        }
    }

    private fun onOutputError(outputError: OutputError) {
        // The process is discarded before the error effect is sent.
        onboardingProcessRepository.deleteProcess()
        sendEffect(
            Effect.FinishOnboardingWithError(
                outputError
            )
        )
    }


    /**
     * The token is read at completion time, so the state repository must already hold it when this
     * event arrives.
     */
    private fun onOnboardingDone() {
        sendEffect(
            Effect.FinishOnboardingWithSuccess(
                onboardingStateRepository.userToken
            )
        )
    }

}
