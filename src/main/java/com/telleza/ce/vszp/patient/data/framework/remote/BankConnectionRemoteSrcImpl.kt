/*
 * Reads and edits a client's bank connections through the remote API. Each method passes its API
 * call as a block to networkCall, inherited from BaseRemoteSrc, together with networkErrorMapper,
 * so callers receive a Result rather than a raw response. The class keeps only the API and the
 * mapper as fields. The call factory and the dispatchers go straight to the base class.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.BankConnectionApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.BankConnectionRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.EditBankConnectionRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BankConnectionResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.BankConnectionRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.BooleanType

class BankConnectionRemoteSrcImpl(
    private val bankConnectionApi: BankConnectionApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers), BankConnectionRemoteSrc {

    /**
     * The client id is forwarded unchanged, and the list of responses comes back wrapped in the
     * Result that networkCall builds.
     */
    override suspend fun getBankConnections(clientId: Long): Result<List<BankConnectionResponse>> {
        return networkCall(networkErrorMapper) {
            bankConnectionApi.getBankConnections(clientId)
        }
    }

    /**
     * One call edits exactly one bank connection. The body always wraps a single
     * BankConnectionRequest in a list, and clientId sits on the outer EditBankConnectionRequest,
     * not on the entry.
     */
    override suspend fun editBankConnection(
        clientId: Long,
        iban: String,
        medicamentRefund: Boolean,
        annualRefund: Boolean,
        healthWalletRefund: Boolean,
        type: String,
    ): Result<Unit> {
        return networkCall(networkErrorMapper) {
            // Each refund flag goes through BooleanType.get(...).value instead of being sent as a
            // Kotlin Boolean. The arguments are positional (iban, then the medicament, annual and
            // health wallet flags, then type), so reordering them compiles but sends the flags to
            // the wrong fields.
            bankConnectionApi.editBankConnection(
                EditBankConnectionRequest(
                    listOf(
                        BankConnectionRequest(
                            iban,
                            BooleanType.get(medicamentRefund).value,
                            BooleanType.get(annualRefund).value,
                            BooleanType.get(healthWalletRefund).value,
                            type,
                        )
                    ),
                    clientId,
                )
            )
        }
    }
}
