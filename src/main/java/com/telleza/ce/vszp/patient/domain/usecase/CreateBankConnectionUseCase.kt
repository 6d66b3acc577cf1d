/*
 * Creates a bank connection by calling editBankConnection with EditType.CREATE. It passes the
 * selected user id, the IBAN and the three refund flags in that order.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.EditType
import com.telleza.ce.vszp.patient.domain.repository.BankConnectionRepository

class CreateBankConnectionUseCase(
    private val repository: BankConnectionRepository
) {
    /**
     * Every argument reaches the repository unchanged, and the IBAN is not checked here.
     */
    suspend fun execute(
        selectedUserVszpId: Long, iban: String,
        medicamentRefund: Boolean,
        annualRefund: Boolean,
        healthWalletRefund: Boolean
    ) = repository.editBankConnection(
        EditType.CREATE, selectedUserVszpId, iban,
        medicamentRefund, annualRefund, healthWalletRefund
    )
}
