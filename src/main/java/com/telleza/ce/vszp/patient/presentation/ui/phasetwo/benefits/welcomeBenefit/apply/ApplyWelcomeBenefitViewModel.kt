/*
 * Drives a two-step welcome-bonus application screen. It loads the request type for one user,
 * checks the first form step with the backend, then submits the request with a payment attachment.
 * UI events enter through handleEvents and run as coroutines in viewModelScope. These move State
 * between a loading copy, DataState holding the current step, and FailedState. A verification
 * result either advances to Step2, raises a duplicate-request dialog effect or shows errors in a
 * snackbar, and the dialog's answer re-enters the same check through OnDialogResult.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestCheckResultModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusRequestTypeUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusRequestTypeUseCase.Output
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.RequestWelcomeBonusUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.VerifyWelcomeBonusFormUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep1State
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep2State
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply.ApplyWelcomeBenefitContract.State
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.presentation.utils.extension.join
import kotlinx.coroutines.launch

/**
 * selectedUserVszpId is the only key given to the load use case; the verify and submit calls
 * instead take the benefitMiniUserModel from the loaded response.
 */
class ApplyWelcomeBenefitViewModel(
    private val selectedUserVszpId: Long,
    private val loadUseCase: LoadWelcomeBonusRequestTypeUseCase,
    private val verifyStep1UseCase: VerifyWelcomeBonusFormUseCase,
    private val sendRequestUseCase: RequestWelcomeBonusUseCase,
    private val failureFormatter: FailureFormatter,
) : BaseViewModel<Event, State, Effect>() {

    init {
        // The first load passes false, so no loading copy is set and the state stays the initial
        // State() until the load returns.
        load(false)
    }

    override fun setInitialState(): State = State()

    override fun handleEvents(event: Event) {
        when (event) {
            // A full reload passes true, so a loading copy is shown first, for example when
            // retrying from a FailedState.
            Event.FullReload -> load(true)
            is Event.VerifyStep1 -> verifyStep1(event.step1Data, event.response)
            // Opening the attachment helper is purely a UI effect and leaves the state untouched.
            Event.OnAttachmentAddClicked -> setEffect { Effect.OpenAttachmentHelper }
            is Event.OnDialogResult -> verifyStep1Result(event.formResult, event.response, event.data)
            is Event.ApplyBenefit -> sendRequest(event.step2Data, event.response)
        }
    }

    private fun load(showLoading: Boolean) {
        viewModelScope.launch {
            if (showLoading)
                // This is the same busy call made before each backend step, and copyState(false,
                // null) clears it again.
                setState { copyState(true, null) }

            when (val res = loadUseCase.execute(selectedUserVszpId)) {
                is Result.Success -> {
                    setState {
                        // A successful load always restarts at Step1, so a reload from Step2
                        // discards the step-1 data already entered.
                        State.DataState(
                            response = res.value,
                            step = ApplyWelcomeBenefitStep.Step1
                        )
                    }
                }
                is Result.Failure -> {
                    setState {
                        State.FailedState(
                            error = failureFormatter.format(res)
                        )
                    }
                }
            }
        }
    }

    private fun verifyStep1(step1Data: ApplyScreenStep1State, response: Output) {
        viewModelScope.launch {
            setState { copyState(true, null) }

            when (val res = verifyStep1UseCase.execute(
                response.benefitMiniUserModel,
                response.requestType.code,
                step1Data.paymentDate,
                step1Data.paymentSum,
                step1Data.paybackSum,
                step1Data.identificationNumber
            )) {
                is Result.Success -> {
                    val formResult = res.value
                    // The busy flag is cleared before branching, so both the dialog path and the
                    // direct check start from a non-busy state.
                    setState { copyState(false, null) }
                    if (formResult.isRequestDuplicated) {
                        // The effect carries formResult, response and step1Data so that
                        // OnDialogResult can pass them back unchanged to verifyStep1Result without
                        // calling the backend again.
                        setEffect { Effect.ShowDuplicatedRequestsDialog(formResult, response, step1Data) }
                    } else {
                        verifyStep1Result(formResult, response, step1Data)
                    }
                }
                is Result.Failure -> {
                    setState { copyState(false, null) }
                    setEffect { Effect.SnackbarError(failureFormatter.format(res)) }
                }
            }
        }
    }

    private fun verifyStep1Result(
        formResult: BenefitRequestCheckResultModel,
        response: Output,
        step1Data: ApplyScreenStep1State
    ) {
        // If the conditions are not met, the state stays at Step1 and only a snackbar is shown, so
        // the user can edit the form and verify again.
        if (formResult.areAllConditionsMet) {
            setState {
                State.DataState(
                    response = response,
                    step = ApplyWelcomeBenefitStep.Step2(
                        step1Data = step1Data,
                        responseIdentificationNumber = formResult.payerName ?: "-"
                    )
                )
            }
        } else {
            // All returned errors are combined into one message with a blank line between each.
            setEffect { Effect.SnackbarError(formResult.errors.join("\n\n")) }
        }
    }

    private fun sendRequest(step2Data: ApplyScreenStep2State, response: Output) {
        // Unlike verifyStep1, the busy state here is set synchronously before the coroutine
        // starts.
        setState { copyState(true, null) }

        viewModelScope.launch {
            when (val res =
                sendRequestUseCase.execute(
                    response.benefitMiniUserModel,
                    response.requestType,
                    step2Data.step1Data.paymentDate,
                    step2Data.step1Data.paymentSum,
                    step2Data.step1Data.paybackSum,
                    step2Data.step1Data.identificationNumber,
                    step2Data.paymentAttachment
                )) {
                is Result.Success -> {
                    // On success the busy state is not cleared, because the screen navigates to
                    // the success screen with popupTo set to WELCOME_BENEFIT_MAIN.
                    setEffect {
                        Effect.Navigate(
                            Phase2Screen.SuccessfulActionScreen(
                                content = SuccessfulActionFragment.Content(
                                    R.string.apply_welcome_benefit_success_title,
                                    R.string.apply_welcome_benefit_success_subtitle,
                                    Phase2Screen.Benefits.WelcomeBenefit.WelcomeBenefitMain
                                ),
                                popupTo = ScreenType.WELCOME_BENEFIT_MAIN
                            )
                        )
                    }
                }
                is Result.Failure -> {
                    // On failure the busy flag is cleared and Step2 stays in place, so the user
                    // can retry the submission with the same data.
                    setState { copyState(false, null) }
                    setEffect { Effect.SnackbarError(failureFormatter.format(res)) }
                }
            }
        }
    }
}
