/*
 * Renders the body of the current apply step inside an animated content scope. The step value
 * chooses between the step-one form screen and the step-two attachment screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

import com.telleza.ce.vszp.patient.presentation.model.Amount
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep2MutableState
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.FormClass

/**
 * Holds the inputs that both step screens need, so the content function only has to receive the
 * step.
 */
class ApplyWelcomeBenefitStepContent(
    private val step1Form: FormClass?,
    private val maxPaybackAmount: Amount,
    private val step2Data: ApplyScreenStep2MutableState,
    private val onEventSent: (ApplyWelcomeBenefitContract.Event) -> Unit
) {
    @Composable
    fun AnimatedContentScope.Content(localDataState: ApplyWelcomeBenefitStep) {
        // Step1 requires step1Form to be non-null, since it is force-unwrapped. Step2 takes its
        // identification number and step-one data from the step itself, and its trailing lambda
        // sends OnAttachmentAddClicked through onEventSent.
        when (localDataState) {
            is ApplyWelcomeBenefitStep.Step1 -> ApplyWelcomeBenefitScreenStep1(
                step1Form!!,
                maxPaybackAmount
            )

            is ApplyWelcomeBenefitStep.Step2 -> ApplyWelcomeBenefitScreenStep2(
                step2Data,
                localDataState.responseIdentificationNumber,
                localDataState.step1Data
            ) { onEventSent(ApplyWelcomeBenefitContract.Event.OnAttachmentAddClicked) }
        }
    }
}
