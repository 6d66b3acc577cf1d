/*
 * Lists addresses for a blood donor reward and submits a request to receive that reward.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BloodDonorAddressResponse

interface BloodDonorRemoteSrc {
    suspend fun loadBloodDonorAddresses(rewardId: Long): Result<List<BloodDonorAddressResponse>>
    /**
     * Every address field is nullable, so a request can carry only a pickup type with no address.
     */
    suspend fun postRewardRequest(
        rewardId: Long,
        pickupType: String,
        city: String?,
        street: String?,
        number: String?,
        zip: String?,
        addressType: String?
    ): Result<Unit>
}
