/*
 * Passes the welcome bonus form values to the repository for checking and returns its check result
 * model wrapped in Result.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitMiniUserModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestCheckResultModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.WelcomeBonusRepository

/**
 * Unlike the request use case, this one takes a plain benefit code instead of the request type
 * model, so it looks up no attachment code and uploads nothing.
 */
class VerifyWelcomeBonusFormUseCase(
    private val repository: WelcomeBonusRepository,
) {
    /**
     * Takes the same fields as the bonus request, minus the attachment. Values pass
     * untouched, so the repository decides what counts as valid.
     */
    suspend fun execute(
        benefitMiniUserModel: BenefitMiniUserModel,
        benefitCode: String,
        paymentDateInMillis: Long,
        paidAmount: Double,
        requestedAmount: Double,
        ico: String,
    ): Result<BenefitRequestCheckResultModel> =
        repository.verifyWelcomeBonusForm(
            benefitMiniUserModel = benefitMiniUserModel,
            benefitCode = benefitCode,
            paymentDateInMillis = paymentDateInMillis,
            paidAmount = paidAmount,
            requestedAmount = requestedAmount,
            ico = ico,
        )
}
