@file:JvmName("BankConnectionsStateKt")

package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.BankConnectionModel

/**
 * Example: "SK1234567" becomes "SK12 3456 7"; a length divisible by four leaves a trailing space.
 */
fun BankConnectionModel.toState() = BankConnectionsState(
    // Splits the IBAN into blocks of four characters, each followed by a space
    iban = iban.replace(Regex("...."), "$0 "),
    bank = bank,
    useItToMedicamentRefund = useItToMedicamentRefund,
    useItToAnnualRefund = useItToAnnualRefund,
    useItToHealthWalletRefund = useItToHealthWalletRefund
)
