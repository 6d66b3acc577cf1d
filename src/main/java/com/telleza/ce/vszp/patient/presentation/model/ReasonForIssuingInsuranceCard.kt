/*
 * Lists the reasons for issuing a new insurance card. Each reason pairs a display string resource
 * with a fixed two-letter code string kept alongside it.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R

enum class ReasonForIssuingInsuranceCard(
    @StringRes val title: Int,
    val code: String
) {
    LOST(R.string.card_issuing_reason_lost, "ST"),
    STOLEN(R.string.card_issuing_reason_stolen, "OC"),
    DESTROYED(R.string.card_issuing_reason_destroyed, "ZN"),
    INVALID(R.string.card_issuing_reason_invalid, "NL"),
}
