/*
 * Declares the welcome bonus data contract used by the benefits use cases. It covers per-user
 * lookups and a request form that one call checks and another submits with an attachment. Every
 * call suspends and returns a Result.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.model.UploadFileModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitMiniUserModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestCheckResultModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestItemModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestTypeModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WelcomeBonusSummaryModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WelcomeBonusVerifyModel

interface WelcomeBonusRepository {

    /**
     * Takes no user id, unlike the other lookups here, so the summary is not scoped by any
     * parameter.
     */
    suspend fun loadWelcomeBonusSummary(): Result<WelcomeBonusSummaryModel>

    /**
     * The year is nullable here, in loadWelcomeBonusRequestType and in registerToWelcomeBonus.
     */
    suspend fun loadWelcomeBonusRequests(
        userVszpId: Long,
        year: Int?,
    ): Result<List<BenefitRequestItemModel>>

    suspend fun loadVerifyWelcomeBonusPermissions(userVszpId: Long): Result<WelcomeBonusVerifyModel>

    suspend fun verifyWelcomeBonusForm(
        benefitMiniUserModel: BenefitMiniUserModel,
        benefitCode: String,
        paymentDateInMillis: Long,
        paidAmount: Double,
        requestedAmount: Double,
        ico: String,
    ): Result<BenefitRequestCheckResultModel>

    suspend fun loadWelcomeBonusRequestType(
        userVszpId: Long,
        year: Int?,
    ): Result<BenefitRequestTypeModel>

    suspend fun updateWelcomeBonusIban(iban: String): Result<Unit>

    suspend fun registerToWelcomeBonus(
        userVszpId: Long,
        iban: String,
        year: Int?
    ): Result<Unit>

    /**
     * Shares its first six parameters with verifyWelcomeBonusForm, so values checked there can be
     * passed here unchanged. It adds the optional attachment code and the uploaded file.
     */
    suspend fun requestWelcomeBonus(
        benefitMiniUserModel: BenefitMiniUserModel,
        benefitCode: String,
        paymentDateInMillis: Long,
        paidAmount: Double,
        requestedAmount: Double,
        ico: String,
        attachmentCode: String?,
        attachment: UploadFileModel,
    ): Result<Unit>
}
