/*
 * Uploads an ID card and a court decision one after the other as public uploads, each with the
 * current access token, then registers the entrusted person by ID number with the two returned
 * file ids. Each step runs only if the one before it succeeded, so a failed upload returns its
 * failure and nothing is registered.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.patient.vszp.generic.file.model.UploadType
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository

class RegisterEntrustedPersonUseCase(
    private val fileRepository: FileRepository,
    private val accountRepository: AccountRepository,
    private val authRepository: AuthRepository
) {

    data class Input(val idNumber: String, val idCardFile: AttachmentModel, val courtDecision: AttachmentModel)

    suspend fun execute(input: Input): Result<String> {
        val idCardFile = when (val response = fileRepository.uploadFilePublic(
            null,
            UploadType.ID_CARD,
            accessToken = authRepository.accessToken,
            input.idCardFile
        )) {
            is Result.Success -> response.value
            is Result.Failure -> return response
        }
        /**
         * Runs only after the ID card upload succeeded; a failure here is returned as is, and the
         * first upload is not undone.
         */
        val courtDecisionFile = when (val response = fileRepository.uploadFilePublic(
            null,
            UploadType.COURT_DECISION,
            accessToken = authRepository.accessToken,
            input.courtDecision
        )) {
            is Result.Success -> response.value
            is Result.Failure -> return response
        }

        /**
         * The list order is the ID card id first, then the court decision id.
         */
        return accountRepository.registerEntrustedPerson(
            input.idNumber,
            listOf(idCardFile.id, courtDecisionFile.id)
        )

    }
}
