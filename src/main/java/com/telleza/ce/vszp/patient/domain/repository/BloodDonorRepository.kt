/*
 * Loads donor addresses for a reward and submits a reward request. Every address field is
 * nullable, while pickupType is required.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.BloodDonorAddressModel

interface BloodDonorRepository {
    suspend fun loadBloodDonorAddresses(rewardId:Long): Result<List<BloodDonorAddressModel>>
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
