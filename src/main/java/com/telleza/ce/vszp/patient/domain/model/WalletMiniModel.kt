/*
 * Bundles a nullable IBAN, a data-processing confirmation flag and an optional insurer list.
 */
package com.telleza.ce.vszp.patient.domain.model

data class WalletMiniModel(
    val iban: String?,
    val isDataProcessConfirmation: Boolean,
    val listOfInsurers: List<MiniInsurer>?
)
