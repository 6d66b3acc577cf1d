/*
 * Converts a benefit request item from the domain model into the integration model and asks
 * IntegrationRepository to build an Android Bundle from it. The work runs on the IO dispatcher, so
 * callers can invoke it from any coroutine context.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import android.os.Bundle
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.integrationapi.model.BenefitRequestItemIntegrationModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateBundleRequestItemUseCase(private val integrationRepository: IntegrationRepository) {

    /**
     * withContext suspends until the repository returns, then resumes in the caller's context with
     * the Bundle.
     */
    suspend fun execute(data: BenefitRequestItemModel): Bundle = withContext(Dispatchers.IO) {
        // Every field is copied one to one except requestState, which is converted to its value
        // property. A field added to either model must therefore also be added to this mapping.
        integrationRepository.createBundleRequestItem(
            BenefitRequestItemIntegrationModel(
                canBeClaimed = data.canBeClaimed,
                canBeCanceled = data.canBeCanceled,
                requestDate = data.requestDate,
                birthDay = data.birthDay,
                isFinal = data.isFinal,
                id = data.id,
                hasBeenFiledViaIntra = data.hasBeenFiledViaIntra,
                firstName = data.firstName,
                lastName = data.lastName,
                year = data.year,
                requestState = data.requestState.value,
                requestStateText = data.requestStateText,
                amount = data.amount,
                benefitKind = data.benefitKind,
                benefitType = data.benefitType,
                dateOfPayment = data.dateOfPayment,
                requestedSum = data.requestedSum,
                dateOfProcessing = data.dateOfProcessing,
                acceptedSum = data.acceptedSum,
                resolution = data.resolution,
                answers = data.answers,
                isAttachment = data.isAttachment,
            )
        )
    }
}
