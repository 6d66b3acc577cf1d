/*
 * Saves changes to a client's bank connection by forwarding the IBAN and the three refund flags to
 * the bank-connection repository.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.EditType
import com.telleza.ce.vszp.patient.domain.repository.BankConnectionRepository

class UpdateBankConnectionUseCase internal constructor(
    private val repository: BankConnectionRepository
) {

    /**
     * Always sends EditType.UPDATE; selectedUserVszpId becomes the repository's clientId, and the
     * repository's Result is returned as is.
     */
    suspend fun execute(
        selectedUserVszpId: Long,
        iban: String,
        medicamentRefund: Boolean,
        annualRefund: Boolean,
        healthWalletRefund: Boolean,
    ): Result<Unit> =
        repository.editBankConnection(
            type = EditType.UPDATE,
            clientId = selectedUserVszpId,
            iban = iban,
            medicamentRefund = medicamentRefund,
            annualRefund = annualRefund,
            healthWalletRefund = healthWalletRefund,
        )
}
