/*
 * Reads a client's bank connections and edits one, keyed by the client's Long id.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BankConnectionResponse

interface BankConnectionRemoteSrc {
    /**
     * The three Boolean flags are sent together in one call, so callers must pass the current
     * value of every flag, not just the one that changed.
     */
    suspend fun editBankConnection(
        clientId: Long,
        iban: String,
        medicamentRefund: Boolean,
        annualRefund: Boolean,
        healthWalletRefund: Boolean,
        type: String
    ): Result<Unit>

    suspend fun getBankConnections(clientId: Long): Result<List<BankConnectionResponse>>
}
