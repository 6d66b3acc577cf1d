/*
 * Links each domain request state to an optional label string resource and a color. Entries
 * without a label carry null, and any entry that gives no color uses deepDarkGreen.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.ui.graphics.Color
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.RequestState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.warningRed

enum class WelcomeClaimState(val requestState: RequestState, val label: Int?, val color: Color = deepDarkGreen) {
    RECORDED(RequestState.RECORDED, R.string.welcome_benefit_main_claims_recorded, neutral50),
    O(RequestState.O, null),
    IN_PROGRESS(RequestState.IN_PROGRESS, R.string.welcome_benefit_main_claims_in_progress, neutral50),
    DENIED(RequestState.DENIED, R.string.welcome_benefit_main_claims_denied, warningRed),
    APPROVED(RequestState.APPROVED, R.string.welcome_benefit_main_claims_approved),
    DEFAULT(RequestState.DEFAULT, null);

    companion object {
        /**
         * Looks through the entries in declared order and returns the first whose requestState
         * equals value, so RequestState.DENIED gives DENIED.
         */
        fun get(value: RequestState): WelcomeClaimState {
            WelcomeClaimState.values().forEach {
                if (it.requestState == value) return it
            }
            // Any state with no matching entry maps to DEFAULT instead of throwing.
            return WelcomeClaimState.DEFAULT
        }
    }
}
