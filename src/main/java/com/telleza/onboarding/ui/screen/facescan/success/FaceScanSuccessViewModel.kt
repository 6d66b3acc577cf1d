/*
 * Handles the continue click on the face scan success screen by loading summary data from the
 * remote source on the IO dispatcher, then sending a navigation effect to the fragment. The UI
 * state reports loading while the request runs, and any thrown error is turned into a HandleError
 * effect carrying an OutputError.
 */
package com.telleza.onboarding.ui.screen.facescan.success

import androidx.lifecycle.viewModelScope
import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.data.networking.error.ConnectionFailureException
import com.telleza.onboarding.data.repository.SummaryRepository
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.success.SuccessViewModel
import kotlinx.coroutines.launch

internal class FaceScanSuccessViewModel(
    private val summaryRepository: SummaryRepository,
    private val appDispatchers: AppDispatchers
) : SuccessViewModel() {

    /**
     * Only ContinueClicked is handled here; every other event goes to SuccessViewModel.
     */
    override fun handleEvent(event: BaseViewModel.Event) {
        when (event) {
            is SuccessViewModel.Event.ContinueClicked -> onContinue()
            else -> super.handleEvent(event)
        }
    }

    override val initialUiState: UiState = UiState()

    private fun onContinue() {
        viewModelScope.launch(appDispatchers.io) {
            try {
                // Set before the request so the fragment shows its progress overlay for the whole
                // load.
                updateUiState(newState = UiState(isLoading = true))
                summaryRepository.loadSummaryDataFromRemoteSrc()
                sendEffect(Effect.NavigateToSummary)
                // Reached only after a successful load; the catch block sends an effect without
                // changing the UI state.
                updateUiState(newState = UiState(isLoading = false))
            } catch (error: Throwable) {
                // A ConnectionFailureException maps to NETWORK_FAILED; any other Throwable,
                // including one from the state or effect calls above, maps to GENERAL_ERROR.
                if (error is ConnectionFailureException) {
                    sendEffect(Effect.HandleError(OutputError.NETWORK_FAILED))
                } else {
                    sendEffect(Effect.HandleError(OutputError.GENERAL_ERROR))
                }
            }
        }
    }

    /**
     * Extends the base UiState so the fragment can cast the collected state and read isLoading.
     */
    internal class UiState(
        val isLoading: Boolean = false
    ) : SuccessViewModel.UiState()

    internal open class Effect : SuccessViewModel.Effect() {
        object NavigateToSummary : Effect()
        data class HandleError(val outputError: OutputError) : Effect()
    }
}
