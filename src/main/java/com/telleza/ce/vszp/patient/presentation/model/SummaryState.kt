/*
 * Immutable snapshot of ten values, booleans and optional texts; as a data class it is changed by
 * copy(), and equality compares every field.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class SummaryState(
    val isAdministrator: Boolean,
    val isGroup: Boolean,
    val isInvitation: Boolean,
    val actionCreate: Boolean,
    val actionCreateError: String?,
    val isActionInsurance: Boolean?,
    val isOutdatedApp: Boolean,
    val outdatedAppText: String?,
    val unavailableWallet: Boolean,
    val unavailableWalletText: String?
)
