/*
 * Converts the wallet-mini domain model and its insurers into presentation state, mapping each
 * insurer through MiniInsurer.toState.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.MiniInsurer
import com.telleza.ce.vszp.patient.domain.model.WalletMiniModel

data class WalletMiniState(
  val iban: String?,
  val isDataProcessConfirmation: Boolean,
  val listOfInsurers: List<MiniInsurerState>?
)

/**
 * A null insurer list stays null rather than becoming empty.
 */
fun WalletMiniModel.toState(): WalletMiniState {
    return WalletMiniState(
        iban,
        isDataProcessConfirmation,
        listOfInsurers?.map { it.toState() }
    )
}

/**
 * Arguments are positional, so their order must match MiniInsurerState's constructor parameters.
 */
fun MiniInsurer.toState(): MiniInsurerState {
    return MiniInsurerState(
        errors,
        dateOfBirth,
        name,
        surname,
        insurerId,
        isWalletMini,
        isRequest,
        availableSum,
        warnings
    )
}
