/*
 * Fetches bank connections for one selected user by passing its id straight to the repository and
 * returning the Result unchanged, failures included.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.BankConnectionModel
import com.telleza.ce.vszp.patient.domain.repository.BankConnectionRepository

class LoadBankConnectionsUseCase(private val repository: BankConnectionRepository) {
    suspend fun execute(selectedUserVszpId: Long): Result<List<BankConnectionModel>> {
        return repository.loadBankConnections(selectedUserVszpId)
    }
}
