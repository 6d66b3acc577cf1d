/*
 * Announces a new insurance payer for the owner that LoadOwnerUseCase loads. If there is an
 * attachment, it is uploaded first and its id is sent with the announcement. Control stops at the
 * first Failure: a failed owner load or a failed upload is returned as is, and then no
 * announcement is made. Without an attachment nothing is uploaded and the file id is null.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.patient.vszp.generic.file.model.UploadType
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel

class NotifyAboutNewInsurancePayerUseCase(
    private val loadOwnerUseCase: LoadOwnerUseCase,
    private val insuranceRepository: InsuranceRepository,
    private val fileRepository: FileRepository
) {
    suspend fun execute(
        enumerator: InsuranceRelationshipEnumeratorModel,
        dateFromInMillis: Long,
        dateToInMillis: Long?,
        attachment: AttachmentModel?
    ): Result<Unit> {
        val ownerResult = loadOwnerUseCase.execute()
        // A failed owner load ends the call before any upload, so no file is left without an
        // announcement.
        if (ownerResult is Result.Failure) return ownerResult
        ownerResult as Result.Success

        // Optional attachment
        if (attachment == null) {
            return insuranceRepository.announceNewInsurancePayer(
                ownerResult.value.vszpId,
                enumerator,
                dateFromInMillis,
                dateToInMillis,
                null
            )
        }

        // The upload's first argument is null, and the file is tagged with the
        // ANNOUNCE_NEW_INSURANCE_PAYER upload type.
        val uploadFileResult = fileRepository.uploadFileAuth(
            null,
            UploadType.ANNOUNCE_NEW_INSURANCE_PAYER,
            attachment
        )

        if (uploadFileResult is Result.Failure) return uploadFileResult
        uploadFileResult as Result.Success

        // Only the uploaded file's id links the file to the announcement. A null dateToInMillis is
        // passed through unchanged.
        return insuranceRepository.announceNewInsurancePayer(
            ownerResult.value.vszpId,
            enumerator,
            dateFromInMillis,
            dateToInMillis,
            uploadFileResult.value.id
        )
    }
}
