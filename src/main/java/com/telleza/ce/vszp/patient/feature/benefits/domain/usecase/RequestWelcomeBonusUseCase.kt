/*
 * Submits a welcome bonus request in two steps: it uploads the attachment through the file
 * repository, then passes the uploaded file and the form values to the welcome bonus repository. A
 * failed upload is returned at once, and no bonus request is sent.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitMiniUserModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestTypeModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.WelcomeBonusRepository

class RequestWelcomeBonusUseCase(
    private val repository: WelcomeBonusRepository,
    private val fileRepository: FileRepository,
) {
    suspend fun execute(
        benefitMiniUserModel: BenefitMiniUserModel,
        benefitRequestType: BenefitRequestTypeModel,
        paymentDateInMillis: Long,
        paidAmount: Double,
        requestedAmount: Double,
        ico: String,
        attachment: AttachmentModel,
    ): Result<Unit> {
        // Only the first entry in the request type's attachment list is used, and an empty list
        // gives null here.
        val attachmentCode = benefitRequestType.attachments.getOrNull(0)?.code
        // The upload falls back to the request type code when no attachment type is defined
        val uploadedFile = when (
            val result = fileRepository.uploadFileAuth(
                type = attachmentCode ?: benefitRequestType.code,
                attachment = attachment,
            )
        ) {
            is Result.Success -> result.value
            is Result.Failure -> return result
        }

        // The attachment code is passed on as it is, so it stays null when the upload used the
        // request type code as its type.
        return repository.requestWelcomeBonus(
            benefitMiniUserModel,
            benefitRequestType.code,
            paymentDateInMillis,
            paidAmount,
            requestedAmount,
            ico,
            attachmentCode,
            uploadedFile,
        )
    }
}
