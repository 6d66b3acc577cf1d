/*
 * Adapts the loyalty program remote source to the domain repository contract. Each call goes
 * straight to the source. The loading and activation calls turn a successful API response into its
 * domain model with toModel and hand failures back unchanged. The confirm and register calls
 * return the source's Result as is. No state is kept between calls.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.feature.benefits.data.repository.source.BenefitLoyaltyProgramRemoteSrc
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramActivationModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramLevel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramListModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.LoyaltyProgramRepository

class LoyaltyProgramRepositoryImpl(
    private val loyaltyProgramRemoteSrc: BenefitLoyaltyProgramRemoteSrc
) : LoyaltyProgramRepository {

    override suspend fun loadBenefits(
        selectedUserVszpId: Long,
        languageCode: String
    ): Result<BenefitModel> {
        // Only the Success branch is mapped. A Failure is returned as the same object, so errors
        // from the source reach callers without change.
        return when (val result = loyaltyProgramRemoteSrc.loadBenefits(selectedUserVszpId, languageCode)) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure -> result
        }
    }

    /**
     * Returns the source's Result directly, since there is no payload to map.
     */
    override suspend fun confirmLoyaltyProgramDialog(selectedUserVszpId: Long): Result<Unit> {
        return loyaltyProgramRemoteSrc.confirmLoyaltyProgramDialog(selectedUserVszpId)
    }

    override suspend fun registerToLoyaltyProgram(selectedUserVszpId: Long, vopAgreement: Boolean): Result<Unit> {
        return loyaltyProgramRemoteSrc.registerToLoyaltyProgram(selectedUserVszpId, vopAgreement)
    }

    override suspend fun loadLoyaltyProgramList(
        selectedUserVszpId: Long,
        languageCode: String
    ): Result<LoyaltyProgramListModel> {
        return when (val result = loyaltyProgramRemoteSrc.loadLoyaltyProgramList(selectedUserVszpId, languageCode)) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure -> result
        }
    }

    override suspend fun activateLoyaltyProgramBenefit(
        userVszpId: Long,
        loyaltyProgramLevel: LoyaltyProgramLevel
    ): Result<LoyaltyProgramActivationModel> {
        // The level's value is sent first as the benefit code, with the user id second, which is
        // the source's parameter order. The two cannot be swapped by mistake, because the code is
        // a String and the id is a Long.
        return when (val result = loyaltyProgramRemoteSrc.activateBenefit(loyaltyProgramLevel.value, userVszpId)) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure -> result
        }
    }
}
