/*
 * Models the two apply steps as parcelable states, each carrying its position and the resource id
 * of its continue-button label.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply

import android.os.Parcelable

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep1State

import kotlinx.parcelize.Parcelize

/**
 * index identifies the step elsewhere, for example to pick the chatbot location: 0 for Step1, 1
 * for Step2.
 */
sealed class ApplyWelcomeBenefitStep(
    val index: Int,
    val continueButtonResId: Int
) : Parcelable {

    @Parcelize
    object Step1 : ApplyWelcomeBenefitStep(
        index = 0,
        continueButtonResId = R.string.apply_welcome_benefit_step1_continue_button
    )

    /**
     * Step2 carries the step-one data and the response identification number into step two, and
     * both survive parcelling with the step.
     */
    @Parcelize
    data class Step2(
        val step1Data: ApplyScreenStep1State,
        val responseIdentificationNumber: String
    ) : ApplyWelcomeBenefitStep(
        index = 1,
        continueButtonResId = R.string.apply_welcome_benefit_step2_continue_button
    )

}
