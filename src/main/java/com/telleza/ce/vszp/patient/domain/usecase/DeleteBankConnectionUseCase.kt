/*
 * Deletes a bank connection through the same editBankConnection call that creation uses, but with
 * EditType.DELETE.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.EditType
import com.telleza.ce.vszp.patient.domain.repository.BankConnectionRepository

class DeleteBankConnectionUseCase(
    private val repository: BankConnectionRepository
) {
    /**
     * The IBAN and all three refund flags are still required and sent as given, in the same order
     * as for creation.
     */
    suspend fun execute(
        selectedUserVszpId: Long, iban: String,
        medicamentRefund: Boolean,
        annualRefund: Boolean,
        healthWalletRefund: Boolean
    ) = repository.editBankConnection(
        EditType.DELETE, selectedUserVszpId, iban,
        medicamentRefund, annualRefund, healthWalletRefund
    )
}
