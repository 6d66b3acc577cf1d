/*
 * Loads the pickup addresses for a blood donor reward and submits a claim for that reward through
 * the remote API. Both methods run their API call inside networkCall from BaseRemoteSrc with
 * networkErrorMapper and return a Result. The nullable address parts are passed through without
 * checks or defaults.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.BloodDonorApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.BloodDonorBenefitRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BloodDonorAddressResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.BloodDonorRemoteSrc

class BloodDonorRemoteSrcImpl(
    private val bloodDonorApi: BloodDonorApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers,
) : BaseRemoteSrc(networkCallFactory, appDispatchers), BloodDonorRemoteSrc {

    /**
     * The reward id selects whose addresses are fetched and is forwarded unchanged.
     */
    override suspend fun loadBloodDonorAddresses(rewardId: Long): Result<List<BloodDonorAddressResponse>> {
        return networkCall(networkErrorMapper) {
            bloodDonorApi.getRewardAddresses(rewardId)
        }
    }

    override suspend fun postRewardRequest(
        rewardId: Long,
        pickupType: String,
        city: String?,
        street: String?,
        number: String?,
        zip: String?,
        addressType: String?
    ): Result<Unit> {
        // rewardId travels as its own API argument and is not part of the body.
        // BloodDonorBenefitRequest is built positionally: its second and third fields are always
        // null here, and the nullable city, street, number, zip and addressType follow. Argument
        // order must therefore match that constructor exactly.
        return networkCall(networkErrorMapper) {
            bloodDonorApi.postRewardRequest(
                rewardId,
                BloodDonorBenefitRequest(
                    pickupType,
                    null,
                    null,
                    city,
                    street,
                    number,
                    zip,
                    addressType,
                )
            )
        }
    }
}
