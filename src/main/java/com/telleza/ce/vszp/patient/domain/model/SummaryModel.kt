/*
 * Plain data holder of boolean flags, three paired with nullable texts; isActionInsurance alone is
 * a nullable Boolean, so it may be unknown.
 */
package com.telleza.ce.vszp.patient.domain.model

data class SummaryModel(
    val isAdministrator: Boolean,
    val isGroup: Boolean,
    val isInvitation: Boolean,
    val actionCreate: Boolean,
    val actionCreateError : String?,
    val isActionInsurance: Boolean?,
    val isOutdatedApp: Boolean,
    val outdatedAppText: String?,
    val unavailableWallet: Boolean,
    val unavailableWalletText: String?
)
