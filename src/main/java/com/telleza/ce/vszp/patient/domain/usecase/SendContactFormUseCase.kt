package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.repository.WriteUsRepository

/**
 * The fields are sent unvalidated. Validation is left to the repository.
 */
class SendContactFormUseCase(private val writeUsRepository: WriteUsRepository) {
    suspend fun execute(email: String, text: String, areaCode: String): Result<Unit> = writeUsRepository.postContactForm(email, text, areaCode)
}
