/*
 * Loads a client's bank connections and edits one by clientId, using an IBAN and three refund
 * flags.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.BankConnectionModel
import com.telleza.ce.vszp.patient.domain.model.EditType

interface BankConnectionRepository {


    suspend fun loadBankConnections(clientId: Long): Result<List<BankConnectionModel>>
    /**
     * EditType selects the kind of edit, and success carries no data.
     */
    suspend fun editBankConnection(
        type: EditType,
        clientId: Long,
        iban: String,
        medicamentRefund: Boolean,
        annualRefund: Boolean,
        healthWalletRefund: Boolean
    ): Result<Unit>
}
