/*
 * Backs the SOS card and contact-doctor features with InsurerApi calls. Each call goes through the
 * inherited networkCall with the same NetworkErrorMapper, so every method yields a Result. The two
 * reads take the user's vszp id directly, while the update takes that id from the card model it
 * sends.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.InsurerApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.DoctorContactResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SosCardResponse
import com.telleza.ce.vszp.patient.data.framework.mapper.toRequest
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.SosCardRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.SosCardModel

internal class SosCardRemoteSrcImpl(
    private val insurerApi: InsurerApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers
) : BaseRemoteSrc(networkCallFactory, appDispatchers),
    SosCardRemoteSrc {

    override suspend fun getSosCard(userVszpId: Long): Result<SosCardResponse> =
        networkCall(networkErrorMapper) {
            // Passes the raw SosCardResponse through; converting it into SosCardModel is left to
            // callers.
            insurerApi.getSosCard(userVszpId)
        }

    override suspend fun updateSosCard(cardModel: SosCardModel): Result<Unit> =
        networkCall(networkErrorMapper) {
            // The user id comes from cardModel.user.vszpId and the body is built by the toRequest
            // mapper. The card is therefore always sent for the user it belongs to, not for a
            // separately supplied id.
            insurerApi.updateSosCard(cardModel.user.vszpId, cardModel.toRequest())
        }

    override suspend fun getContactDoctors(userVszpId: Long): Result<List<DoctorContactResponse>> =
        networkCall(networkErrorMapper) {
            // Returns the doctor contacts for the given user as the API provides them.
            insurerApi.getContactDoctors(userVszpId)
        }
}
