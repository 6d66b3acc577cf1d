/*
 * Declares the remote calls that the loyalty program repository relies on. Each one suspends and
 * returns a Result holding a raw API entity or Unit. Mapping to domain models is left to the
 * repository.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.repository.source

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.BenefitLoyaltyProgramResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.LoyaltyProgramActivationResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.LoyaltyProgramListItemResponse

interface BenefitLoyaltyProgramRemoteSrc {
    suspend fun loadBenefits(selectedUserVszpId: Long, languageCode: String): Result<BenefitLoyaltyProgramResponse>
    suspend fun confirmLoyaltyProgramDialog(selectedUserVszpId: Long): Result<Unit>
    suspend fun registerToLoyaltyProgram(selectedUserVszpId: Long, vopAgreement: Boolean): Result<Unit>
    /**
     * Returns a plain list of items, which the repository turns into a single list model.
     */
    suspend fun loadLoyaltyProgramList(
        selectedUserVszpId: Long,
        languageCode: String
    ): Result<List<LoyaltyProgramListItemResponse>>

    /**
     * Takes the benefit code before the user id, the opposite order from the repository's
     * activation method.
     */
    suspend fun activateBenefit(
        benefitCode: String,
        userVszpId: Long
    ): Result<LoyaltyProgramActivationResponse>
}
