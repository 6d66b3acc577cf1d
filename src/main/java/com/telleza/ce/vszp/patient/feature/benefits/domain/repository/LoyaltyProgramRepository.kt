/*
 * Declares the loyalty program data contract that the benefits use cases call into. Every
 * operation is a suspend function that returns a Result, so callers branch on success or failure.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramActivationModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramLevel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramListModel

interface LoyaltyProgramRepository {

    /**
     * Both list loads take a language code alongside the user id, unlike the registration, dialog
     * and activation calls below.
     */
    suspend fun loadLoyaltyProgramList(
        selectedUserVszpId: Long,
        languageCode: String
    ): Result<LoyaltyProgramListModel>

    suspend fun loadBenefits(selectedUserVszpId: Long, languageCode: String): Result<BenefitModel>

    suspend fun registerToLoyaltyProgram(selectedUserVszpId: Long, vopAgreement: Boolean): Result<Unit>

    suspend fun confirmLoyaltyProgramDialog(selectedUserVszpId: Long): Result<Unit>

    suspend fun activateLoyaltyProgramBenefit(
        userVszpId: Long,
        loyaltyProgramLevel: LoyaltyProgramLevel
    ): Result<LoyaltyProgramActivationModel>
}
