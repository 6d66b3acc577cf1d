/*
 * Removes an insurance payer through the insurance repository, optionally attaching a file first.
 * Without an attachment, the removal request goes out at once with a null file id. With an
 * attachment, the file is uploaded under the remove-payer upload type and its returned id is sent
 * with the removal, so the upload has to succeed before the removal is tried.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.patient.vszp.generic.file.model.UploadType
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository

class RemoveInsurancePayerUseCase(
        private val insuranceRepository: InsuranceRepository,
        private val fileRepository: FileRepository
) {

    suspend fun execute(insurerId: Long,
                        insuranceRelationshipTypeCode: String,
                        dateFromInMillis: Long,
                        dateToInMillis: Long,
                        attachment: AttachmentModel?
    ): Result<Unit> {
        if (attachment == null) {
            return insuranceRepository.removeInsurancePayer(
                    insurerId,
                    insuranceRelationshipTypeCode,
                    dateFromInMillis,
                    dateToInMillis,
                    null
            )
        } else {
            // If the upload fails, that failure is returned unchanged and the removal is never
            // requested.
            val fileResult = fileRepository.uploadFileAuth(null, UploadType.REMOVE_INSURANCE_PAYER, attachment)
            when (fileResult) {
                is Result.Success -> {
                    return insuranceRepository.removeInsurancePayer(
                            insurerId,
                            insuranceRelationshipTypeCode,
                            dateFromInMillis,
                            dateToInMillis,
                            fileResult.value.id
                    )
                }
                is Result.Failure -> {
                    return fileResult
                }
            }
        }
    }

}
