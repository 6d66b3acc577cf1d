package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.MiniInsurer
import com.telleza.ce.vszp.patient.domain.model.WalletMiniModel

/**
 * A null insurer list stays null rather than becoming an empty list.
 */
fun WalletMiniModel.toState(): WalletMiniState {
    return WalletMiniState(
        iban,
        isDataProcessConfirmation,
        listOfInsurers?.map { it.toState() }
    )
}

fun MiniInsurer.toState(): MiniInsurerState {
    // Arguments are positional, so keep them in MiniInsurerState's parameter order.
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
