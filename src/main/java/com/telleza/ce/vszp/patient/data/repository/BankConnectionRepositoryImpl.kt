/*
 * Implements BankConnectionRepository by forwarding to BankConnectionRemoteSrc. Loading maps each
 * remote item to a domain model. Editing passes its arguments through unchanged, except that
 * EditType is reduced to its type value.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.remote.BankConnectionRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.BankConnectionModel
import com.telleza.ce.vszp.patient.domain.model.EditType
import com.telleza.ce.vszp.patient.domain.repository.BankConnectionRepository

class BankConnectionRepositoryImpl(
    private val bankConnectionRemoteSrc: BankConnectionRemoteSrc,
) : BankConnectionRepository {

    /**
     * A Failure is returned as it is. Only a Success list is mapped element by element with
     * toModel, so an empty list stays empty.
     */
    override suspend fun loadBankConnections(clientId: Long): Result<List<BankConnectionModel>> =
        bankConnectionRemoteSrc.getBankConnections(clientId).let { result ->
            when (result) {
                is Result.Success -> Result.Success(result.value.map { response -> response.toModel() })
                is Result.Failure -> result
            }
        }

    /**
     * The return type is inferred from the remote call. The arguments are passed by name, so their
     * order here does not matter.
     */
    override suspend fun editBankConnection(
        type: EditType,
        clientId: Long,
        iban: String,
        medicamentRefund: Boolean,
        annualRefund: Boolean,
        healthWalletRefund: Boolean,
    ) = bankConnectionRemoteSrc.editBankConnection(
        clientId = clientId,
        iban = iban,
        medicamentRefund = medicamentRefund,
        annualRefund = annualRefund,
        healthWalletRefund = healthWalletRefund,
        type = type.type
    )
}
