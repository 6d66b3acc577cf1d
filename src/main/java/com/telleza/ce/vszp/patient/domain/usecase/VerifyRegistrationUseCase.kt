/*
 * Checks a registration by identification number and last name through the auth repository and
 * returns the RegistrationVerificationModel or failure Result unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.RegistrationVerificationModel
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository

class VerifyRegistrationUseCase internal constructor(
    private val authRepository: AuthRepository,
) {

    suspend fun execute(identificationNumber: String, lastName: String): Result<RegistrationVerificationModel> =
        authRepository.verifyRegistration(identificationNumber, lastName)

}
