/*
 * Builds a click handler that sends an OnApplyBenefitClick event carrying the selected user's
 * vszpId.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import androidx.compose.runtime.State
import com.telleza.ce.vszp.patient.presentation.model.UserState

internal fun applyBenefitClickAction(
    selectedUser: State<UserState?>,
    onEventSent: (WelcomeBenefitMainContract.Event) -> Unit,
): () -> Unit = {
    selectedUser.value?.let { userData ->
        onEventSent(
            WelcomeBenefitMainContract.Event.OnApplyBenefitClick(
                userData.vszpId,
            )
        )
    }
}
