/*
 * Reports an incorrect insurance payer period for the current owner, optionally with an attached
 * file. The owner is loaded first and its vszpId is passed with the report; if that load fails,
 * nothing else runs and its failure is returned. With an attachment, the file is uploaded under
 * the report-payer upload type and its returned id goes with the report; without one, the report
 * carries no file id.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.patient.vszp.generic.file.model.UploadType
import com.telleza.ce.vszp.patient.domain.model.InsuranceRelationshipModel
import com.telleza.ce.vszp.patient.domain.repository.InsuranceRepository

class ReportIncorrectInsurancePayerPeriodUseCase(
        private val loadOwnerUseCase: LoadOwnerUseCase,
        private val insuranceRepository: InsuranceRepository,
        private val fileRepository: FileRepository
) {

    /**
     * The relationship may be null and goes to the repository as is; neither it nor the
     * description is checked here.
     */
    suspend fun execute(insuranceRelationship: InsuranceRelationshipModel?,
                        description: String,
                        attachment: AttachmentModel?
    ): Result<Unit> {
        when (val ownerResult = loadOwnerUseCase.execute()) {
            is Result.Success -> {
                if (attachment == null) {
                    return insuranceRepository.reportIncorrectInsurancePayerPeriod(
                            ownerResult.value.vszpId,
                            insuranceRelationship,
                            description,
                            null
                    )
                } else {
                    // If the upload fails, that failure is returned and no report is sent.
                    val fileResult = fileRepository.uploadFileAuth(null, UploadType.REPORT_INSURANCE_PAYER, attachment)
                    when (fileResult) {
                        is Result.Success -> {
                            return insuranceRepository.reportIncorrectInsurancePayerPeriod(
                                    ownerResult.value.vszpId,
                                    insuranceRelationship,
                                    description,
                                    fileResult.value.id
                            )
                        }
                        is Result.Failure -> {
                            return fileResult
                        }
                    }
                }
            }
            is Result.Failure -> return ownerResult
        }
    }

}
