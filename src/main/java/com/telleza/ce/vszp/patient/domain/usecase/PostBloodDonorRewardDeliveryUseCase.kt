/*
 * Submits a blood donor reward delivery request. It forwards the reward id, pickup type and
 * nullable address parts to postRewardRequest in the same order, with no checks, and returns that
 * Result.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.repository.BloodDonorRepository

class PostBloodDonorRewardDeliveryUseCase(private val repository: BloodDonorRepository) {
    suspend fun execute(
        rewardId: Long,
        pickupType: String,
        city: String?,
        street: String?,
        number: String?,
        zip: String?,
        addressType: String?
    ): Result<Unit> {
        return repository.postRewardRequest(rewardId, pickupType, city, street, number, zip, addressType)
    }
}
