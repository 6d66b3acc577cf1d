/*
 * Registers a user, then either reports an account that already exists or logs the new user in
 * straight away. The registration response picks the branch: existing logins together with a false
 * status end the flow there, and any other case logs in with the same credentials. A failure from
 * registration or from login is returned unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.domain.model.RegistrationVerificationModel
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository

class RegisterUserUseCase(
    private val authRepository: AuthRepository,
) {
    data class Input(
        val firstName: String,
        val lastName: String,
        val identificationNumber: String,
        val phoneNumber: String,
        val email: String,
        val loginEmail: String?,
        val password: String,
        val marketingAgree: Boolean?
    )

    sealed class RegistrationResult {
        data class ExistingUser(val verificationModel: RegistrationVerificationModel) : RegistrationResult()
        data class NewRegistration(
            val verificationModel: RegistrationVerificationModel,
            val loginModel: LoginModel,
            ) : RegistrationResult()
    }

    suspend fun execute(input: Input): Result<RegistrationResult> {
        val registrationVerification = when (val registrationResult = authRepository.registerUser(input)) {
            is Result.Success -> registrationResult.value
            is Result.Failure -> return registrationResult
        }
        // Both conditions must hold; for example, one existing login with status true still goes
        // on to log in.
        if (registrationVerification.existingLogins.isEmpty() == false && registrationVerification.status == false) {
            return Result.success(RegistrationResult.ExistingUser(registrationVerification))
        }

        // The login uses loginEmail when it is set and falls back to email otherwise, so a null
        // loginEmail logs in with the contact email.
        return when (val loginResult = authRepository.loginUser(LoginUserUseCase.Input(input.loginEmail ?: input.email, input.password))) {
            is Result.Success -> Result.Success(RegistrationResult.NewRegistration(registrationVerification, loginResult.value))
            is Result.Failure -> loginResult
        }
    }
}
