/*
 * Keeps the selected user's insurance payer data in view state and handles the screen's refresh,
 * restart and PDF download events. At construction it collects the selected user from the
 * repository, stores each user in state and loads payer data for them. Restart and pull-to-refresh
 * reload for the user already held in state, so they do nothing useful before the first user
 * arrives. Both load paths clear the data and emit an error effect on failure, and emit ClearError
 * before storing mapped data on success. The download path reports its result through separate Pdf
 * and DownloadPdfError effects.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.patient.vszp.generic.file.domain.DownloadInsurerHistoryUseCase
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsurancePayerDataUseCase
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.MyInsurancePayersContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.MyInsurancePayersContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.MyInsurancePayersContract.State
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegate
import com.telleza.ce.vszp.patient.presentation.utils.delegate.ViewModelDelegateImpl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyInsurancePayersViewModel(
    failureFormatter: FailureFormatter,
    private val userRepository: UserRepository,
    private val loadInsurancePayerDataUseCase: LoadInsurancePayerDataUseCase,
    private val downloadInsurerHistoryUseCase: DownloadInsurerHistoryUseCase,
    internal val constantProvider: ConstantProvider
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter), ViewModelDelegate by ViewModelDelegateImpl(failureFormatter) {

    init {
        viewModelScope.launch {
            // Each user is written to state before the load starts, so later events read the same
            // user that this load used.
            userRepository.selectedUser.collectLatest { user ->
                setState { copy(selectedUser = user) }
                loadInsurancePayerData(user)
            }
        }
    }

    override fun getErrorSideEffect(errorMessage: String): Effect = Effect.Error(errorMessage)

    /**
     * The state starts with no data for any of its three arguments: a null value and two false
     * flags.
     */
    override fun setInitialState(): State = State(null, false, false)

    override fun handleEvents(event: Event) {
        when (event) {
            Event.PullToRefresh -> refreshByPullToRefresh()
            Event.DownloadInsurancePaymentHistory -> downloadPaymentInsuranceHistoryPdf()
            // Nothing is reloaded until the repository has emitted at least one user.
            Event.RestartScreen -> {
                val selectedUser = viewState.value.selectedUser
                if (selectedUser != null) {
                    loadInsurancePayerData(selectedUser)
                }
            }
        }
    }
    /**
     * On failure the old payer data is set to null, so data from an earlier user or load is not
     * left on screen next to the error.
     */
    internal fun loadInsurancePayerData(selectedUser: UserModel) {
        executeUseCase(
            useCase = { loadInsurancePayerDataUseCase.execute(selectedUser) },
            onFailure = { failure ->
                setState { copy(insurancePayerData = null) }
                val errorMessage = failureFormatter.format(failure)
                setEffect { getErrorSideEffect(errorMessage) }
            },
            onSuccess = { insurancePayersData ->
                setEffect { Effect.ClearError }
                setState { copy(insurancePayerData = insurancePayersData.toState()) }
            }
        )
    }

    private fun refreshByPullToRefresh() {
        // The helper reports loading through onLoadingChanged, which drives only the
        // pull-to-refresh flag in state.
        executePullToRefreshUseCase(
            viewModelScope = viewModelScope,
            onLoadingChanged = { isLoading -> setState { copy(isPullToRefreshLoading = isLoading) } },
            useCase = {
                val selectedUser = viewState.value.selectedUser
                if (selectedUser == null) {
                    // With no selected user, the load is skipped and null is handed back to the
                    // helper instead of a result.
                    return@executePullToRefreshUseCase null
                }
                loadInsurancePayerDataUseCase.execute(selectedUser)
            },
            onError = { errorMessage ->
                setState { copy(insurancePayerData = null) }
                setEffect { getErrorSideEffect(errorMessage) }
            },
            onSuccess = { insurancePayersData ->
                setEffect { Effect.ClearError }
                setState { copy(insurancePayerData = insurancePayersData.toState()) }
            }
        )
    }

    private fun downloadPaymentInsuranceHistoryPdf() {
        // Failures here use DownloadPdfError rather than the generic error effect and leave the
        // payer data in state unchanged.
        executeUseCase(
            useCase = { downloadInsurerHistoryUseCase.execute() },
            onFailure = { failure ->
                val errorMessage = failureFormatter.format(failure)
                setEffect { Effect.DownloadPdfError(errorMessage) }
            },
            onSuccess = { file ->
                setEffect { Effect.Pdf(file, fileAuthority = constantProvider.fileAuthority) }
            }
        )
    }

}
