/*
 * Drives the challenge detail screen for one fixed challenge id, turning UI events into state
 * changes or one-shot effects. Loading runs in viewModelScope. A successful result replaces the
 * whole state with a DataState holding the UI model. A failure replaces it with a FailedState
 * carrying a formatted message. Subscribing does not register the user here; it navigates to the
 * registration screen, whose completion is reported back through onRegistrationSuccess.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.presentation.model.ChallengeDetailDataModel
import com.telleza.ce.vszp.patient.presentation.model.SportChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.sportprogram.domain.GetChallengeDetailUseCase
import kotlinx.coroutines.launch

class SportChallengeDetailViewModel(
    private val challengeId: Long,
    private val loadDetailUseCase: GetChallengeDetailUseCase,
    private val failureFormatter: FailureFormatter
) : BaseViewModel<SportChallengeDetailContract.Event, SportChallengeDetailContract.State, SportChallengeDetailContract.Effect>() {

    /**
     * Fetching starts as soon as the view model is built, so no event is needed for the first
     * load.
     */
    init {
        loadDetail()
    }


    override fun setInitialState(): SportChallengeDetailContract.State {
        return SportChallengeDetailContract.State()
    }

    override fun handleEvents(event: SportChallengeDetailContract.Event) {
        when (event) {
            is SportChallengeDetailContract.Event.OnSubscribeToChallengeClicked -> subscribeUserToChallenge(
                challengeModel = event.challenge
            )

            is SportChallengeDetailContract.Event.FullReload -> {
                // Flags loading and clears any message on the current state, then the finished
                // load replaces that state entirely.
                setState { copyState(isLoading = true, messageRes = null) }
                loadDetail()
            }

            is SportChallengeDetailContract.Event.OnShareClicked -> {
                // Sharing only emits an effect and leaves the screen state unchanged.
                setEffect {
                    SportChallengeDetailContract.Effect.Share(
                        title = event.title,
                        text = event.sharedText
                    )
                }
            }
        }
    }

    /**
     * The optional callback runs after the new state is set, on both success and failure, so
     * callers can chain work to the end of a load.
     */
    private fun loadDetail(onUseCaseEnded: (() -> Unit)? = null) {
        viewModelScope.launch {
            val result = loadDetailUseCase.execute(challengeId)
            when (result) {
                is Result.Success -> {
                    setState {
                        SportChallengeDetailContract.State.DataState(
                            data = result.value.toUiModel()
                        )
                    }
                    onUseCaseEnded?.invoke()
                }

                is Result.Failure -> {
                    setState {
                        SportChallengeDetailContract.State.FailedState(
                            error = failureFormatter.format(result)
                        )
                    }
                    // The cause is printed in addition to the user-facing message, without
                    // touching state.
                    result.cause.printStackTrace()
                    onUseCaseEnded?.invoke()
                }
            }
        }
    }

    /**
     * The snackbar effect fires even if this reload fails, because the callback runs on both
     * result branches.
     */
    fun onRegistrationSuccess() {
        setState { copyState(isLoading = true, messageRes = null) }
        loadDetail(
            onUseCaseEnded = {
                setEffect { SportChallengeDetailContract.Effect.SuccessRegistrationSnackbar }
            }
        )
    }

    private fun subscribeUserToChallenge(
        challengeModel: SportChallengeDetailUiModel
    ) {
        // Copies title, subtitle, description and id from the UI model into the registration
        // screen's argument.
        setEffect {
            SportChallengeDetailContract.Effect.Navigate(
                Phase2Screen
                    .SportProgram
                    .SportProgramChallengeRegistration(
                        challengeDetailDataModel = ChallengeDetailDataModel(
                            title = challengeModel.title,
                            subtitle = challengeModel.subtitle,
                            description = challengeModel.description,
                            id = challengeModel.id
                        )
                    )
            )
        }
    }
}
