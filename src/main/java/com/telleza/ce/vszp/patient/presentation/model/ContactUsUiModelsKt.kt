/*
 * Translates the domain reason the call centre is unavailable into the matching UI-level reason.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.ReasonCallCenterIsNotAvailable

/**
 * A null reason yields GENERAL, and HOLIDAY and FREE_DAY merge into the single HOLIDAY state.
 */
fun ReasonCallCenterIsNotAvailable?.toUiState() = when (this) {
    null -> ReasonCallCenterIsNotAvailableUiState.GENERAL
    ReasonCallCenterIsNotAvailable.OPENING_HOURS -> ReasonCallCenterIsNotAvailableUiState.OPENING_HOURS
    ReasonCallCenterIsNotAvailable.HOLIDAY,
    ReasonCallCenterIsNotAvailable.FREE_DAY -> ReasonCallCenterIsNotAvailableUiState.HOLIDAY
}
