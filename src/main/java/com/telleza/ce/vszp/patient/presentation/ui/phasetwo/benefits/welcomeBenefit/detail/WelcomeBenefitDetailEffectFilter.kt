/*
 * Passes on only Navigate, HandleLink, OldNavigate and HandleFabButtonClick effects to onEffect.
 * Every other effect is dropped without notice.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.Effect.HandleFabButtonClick
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.Effect.HandleLink
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.Effect.Navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.Effect.OldNavigate

internal suspend inline fun filterEffect(
    effect: Effect,
    onEffect: (Effect) -> Unit
) {
    // HandleFabButtonClick is referenced as a value and compared with ==, while the other three
    // are matched by type, so any instance of those passes.
    if (effect is Navigate || effect is HandleLink || effect == HandleFabButtonClick ||
        effect is OldNavigate
    ) {
        onEffect(effect)
    }
}
