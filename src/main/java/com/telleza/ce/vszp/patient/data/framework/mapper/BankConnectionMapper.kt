/*
 * Copies a bank connection response into BankConnectionModel field for field, including the three
 * useItTo flags, with no defaults or checks.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BankConnectionResponse
import com.telleza.ce.vszp.patient.domain.model.BankConnectionModel

fun BankConnectionResponse.toModel() = BankConnectionModel(
    iban,
    bank,
    useItToMedicamentRefund,
    useItToAnnualRefund,
    useItToHealthWalletRefund
)
