/*
 * Drives the new insurance card request screen. On creation it watches the selected user, and for
 * each emission it reloads the locally stored card form models and sends them, with that user, as
 * a UserData effect. A Send event passes the form's model to the request use case through the base
 * class's executeUseCase. Its trailing block then emits a navigation effect to a success screen.
 * Formatted error messages reach the view as Error effects.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel
import com.telleza.ce.vszp.patient.domain.model.NewInsuranceCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceCardsLocallyUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RequestNewInsuranceCardUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.cards.issuing.CardIssuingContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.cards.issuing.CardIssuingContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.cards.issuing.CardIssuingContract.State
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CardIssuingViewModel(
    private val loadInsuranceCardsLocallyUseCase: LoadInsuranceCardsLocallyUseCase,
    private val requestNewInsuranceCardUseCase: RequestNewInsuranceCardUseCase,
    userRepository: UserRepository,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    /**
     * Filled only by the init collector, which replaces its contents from the local use case on
     * each selected-user emission.
     */
    private val listOfUsers = mutableListOf<NewInsuranceCardFormModel>()

    init {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // collectLatest cancels an unfinished load when another user is selected, so a
            // UserData effect is sent only for a load that finished. Loading turns true once
            // before collecting and false after each completed load.
            userRepository.selectedUser.collectLatest { selectedUser: UserModel ->
                listOfUsers.clear()
                listOfUsers.addAll(loadInsuranceCardsLocallyUseCase.execute())
                setState { copy(isLoading = false) }
                setEffect { Effect.UserData(selectedUser, listOfUsers) }
            }
        }
    }

    /**
     * Wraps the formatted message in an ErrorHolder so the view receives it as an Error effect.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect = Effect.Error(ErrorHolder(errorMessage))

    fun addBranchItem(item: BranchPharmacyState?) {
        // A null item is forwarded unchanged inside the effect.
        setEffect { Effect.AddBranchItem(item) }
    }

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        // Send is the only event this screen handles.
        when (event) {
            is Event.Send -> sendNewInsuranceCardRequest(event.newInsuranceCardModel)
        }
    }

    private fun sendNewInsuranceCardRequest(newInsuranceCardModel: NewInsuranceCardModel) {
        executeUseCase({ requestNewInsuranceCardUseCase.execute(newInsuranceCardModel) }) {
            // The success content names string resources and uses the cards screen as its
            // destination.
            val successfulActionContent = SuccessfulActionFragment.Content(
                titleRes = R.string.card_issuing_success_title,
                messageRes = R.string.card_issuing_success_message,
                screen = Phase2Screen.Cards,
                buttonRes = R.string.general_ok
            )

            setEffect {
                Effect.Navigation(
                    Phase2Screen.SuccessfulActionScreen(
                        content = successfulActionContent,
                        popupTo = ScreenType.CARDS
                    )
                )
            }
        }
    }
}
