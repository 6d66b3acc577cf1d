/*
 * Runs the marketing-consent settings screen. On creation it loads the account to read the current
 * consent. Loading moves the state to either content holding that value or an error flag. UI
 * events save the consent, open the detail screen or retry the load. The loaded value stays in
 * state, so a save can compare against it and skip the update call when nothing changed, while
 * navigation is sent out as one-off effects.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateMarketingAgreementUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement.MarketingContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement.MarketingContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement.MarketingContract.State
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import kotlinx.coroutines.launch

class MarketingViewModel(
    private val updateMarketingAgreementUseCase: UpdateMarketingAgreementUseCase,
    private val loadMyAccountUseCase: LoadMyAccountUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<MarketingContract.Event, MarketingContract.State, MarketingContract.Effect>(failureFormatter) {

    init {
        // Runs at construction, so fetching starts before the screen sends any event.
        loadInitMarketingState()
    }

    /**
     * Wraps an error message in this screen's Error effect.
     */
    override fun getErrorSideEffect(errorMessage: String) = Effect.Error(errorMessage)

    override fun setInitialState(): State = State(
        initMarketingAgreementValue = null,
        isLoading = false
    )

    private fun loadInitMarketingState() {
        viewModelScope.launch {
            // Each state is built as a whole new object, so fields left out (loadError,
            // contentLoaded) take their defaults and a reload clears earlier content and error
            // flags while loading.
            setState {
                State(
                    initMarketingAgreementValue = null,
                    loadError = false,
                    isLoading = true
                )
            }

            when (val result = loadMyAccountUseCase.execute()) {
                is Result.Success -> {
                    // A null consent counts as not agreed, so after a successful load the stored
                    // value is true or false, never null.
                    val marketingConsent = result.value.marketingConsent ?: false

                    setState {
                        State(
                            initMarketingAgreementValue = marketingConsent,
                            contentLoaded = true,
                            isLoading = false
                        )
                    }
                }

                is Result.Failure -> setState {
                    // The value stays null on failure, so a later save compares null with a
                    // Boolean, never matches and always calls the update.
                    State(
                        initMarketingAgreementValue = null,
                        loadError = true,
                        isLoading = false
                    )
                }
            }
        }
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.SaveAgreement -> {
                // Skip the update when the agreement did not change
                if (viewState.value.initMarketingAgreementValue == event.hasAgreed) {
                    navigateToSuccess()
                } else {
                    // Only a changed choice reaches here, for example stored false and event true;
                    // the success screen is shown only after the update succeeds.
                    executeUseCase({
                        updateMarketingAgreementUseCase.execute(event.hasAgreed)
                    }, showLoading = true, onSuccess = {
                        navigateToSuccess()
                    })
                }
            }

            Event.DetailClicked -> setEffect { Effect.Navigate(Phase2Screen.MarketingFullInfoScreen) }

            // Retries the same load as init, passing again through the loading state.
            Event.InitialLoadReloadClicked -> loadInitMarketingState()
        }
    }

    /**
     * Sends the shared success screen with the marketing title and text, giving PopBackTimes(2) as
     * its follow-up screen.
     */
    private fun navigateToSuccess() {
        setEffect {
            Effect.Navigate(
                Phase2Screen.SuccessfulActionScreen(
                    content = SuccessfulActionFragment.Content(
                        titleRes = R.string.marketing_aggreement_success_title,
                        messageRes = R.string.marketing_aggreement_success_text,
                        screen = Phase2Screen.PopBackTimes(2)
                    )
                )
            )
        }
    }
}
