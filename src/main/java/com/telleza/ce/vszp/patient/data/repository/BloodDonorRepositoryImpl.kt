/*
 * Implements BloodDonorRepository over BloodDonorRemoteSrc. It maps loaded donor addresses to
 * domain models and forwards reward requests unchanged.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.remote.BloodDonorRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.BloodDonorAddressModel
import com.telleza.ce.vszp.patient.domain.repository.BloodDonorRepository

class BloodDonorRepositoryImpl(
    private val bloodDonorRemoteSrc: BloodDonorRemoteSrc,
) : BloodDonorRepository {
    /**
     * A Failure passes through untouched. On Success, each item is converted with toModel.
     */
    override suspend fun loadBloodDonorAddresses(rewardId: Long): Result<List<BloodDonorAddressModel>> =
        when (val result = bloodDonorRemoteSrc.loadBloodDonorAddresses(rewardId)) {
            is Result.Success -> Result.Success(result.value.map { item -> item.toModel() })
            is Result.Failure -> result
        }

    /**
     * The nullable address fields are passed by position, so this argument order must match the
     * remote source's parameter order.
     */
    override suspend fun postRewardRequest(
        rewardId: Long,
        pickupType: String,
        city: String?,
        street: String?,
        number: String?,
        zip: String?,
        addressType: String?
    ): Result<Unit> =
        bloodDonorRemoteSrc.postRewardRequest(rewardId, pickupType, city, street, number, zip, addressType)
}
