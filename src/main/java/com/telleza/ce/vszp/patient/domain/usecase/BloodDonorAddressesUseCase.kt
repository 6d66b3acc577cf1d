/*
 * Loads blood donor addresses for one reward ID through BloodDonorRepository and returns the
 * repository result directly.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.BloodDonorRepository

class BloodDonorAddressesUseCase(private val repository: BloodDonorRepository) {
    suspend fun execute(rewardId: Long) = repository.loadBloodDonorAddresses(rewardId)
}
