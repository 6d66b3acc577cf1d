/*
 * Holds the screen state for one loyalty program item and turns the activate action into a benefit
 * activation request. The state is fixed at DataState of the passed item. Screen events are routed
 * either to activation or to Firebase logging, and results come back as one-shot effects. Creating
 * the view model sends the item type's Firebase event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.ActivateBenefitUseCase
import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemUiModel
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailContract.Event.ActivateClicked
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailContract.Event.FirebaseRegisterEvent
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailContract.State

class LoyaltyProgramDetailViewModel(
    private val activateBenefitUseCase: ActivateBenefitUseCase,
    private val uiModel: LoyaltyProgramItemUiModel,
    private val selectedUserVszpId: Long,
    private val integrationRepository: IntegrationRepository,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    /**
     * Runs once per instance, so the item type's event is sent when the view model is created.
     */
    init {
        integrationRepository.sendFirebaseEvent(uiModel.type.firebaseEvent)
    }

    /**
     * Failures reach the screen as an Error effect carrying the formatted message.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect = Effect.Error(errorMessage)

    override fun setInitialState(): State = State.DataState(uiModel)

    override fun handleEvents(event: Event) {
        when (event) {
            is ActivateClicked -> activate()
            is FirebaseRegisterEvent -> registerEvent(event.firebaseEvent)
        }
    }

    /**
     * Activates the item's domain type for the selected user, with loading shown while the use
     * case runs.
     */
    private fun activate() {
        executeUseCase(
            useCase = {
                activateBenefitUseCase.execute(selectedUserVszpId, uiModel.domainType)
            },
            showLoading = true,
            onSuccess = { benefitDomainModel ->
                setEffect {
                    // A non-null redirectUrl becomes OpenUrl, which the fragment opens. A null
                    // redirectUrl falls through to the success snackbar instead.
                    benefitDomainModel.redirectUrl?.let { redirectUrl ->
                        Effect.OpenUrl(redirectUrl)
                    } ?: run {
                        Effect.SuccessRegistrationSnackbar
                    }
                }
            }
        )
    }

    private fun registerEvent(event: FirebaseEvent) {
        integrationRepository.sendFirebaseEvent(event)
    }
}
