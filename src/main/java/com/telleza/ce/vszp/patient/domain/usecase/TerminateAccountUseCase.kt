/*
 * Terminates the account, then logs out online, then logs the user out of the integration layer,
 * stopping at the first failed step and returning that failure unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository

class TerminateAccountUseCase internal constructor(
    private val authRepository: AuthRepository,
    private val accountRepository: AccountRepository,
    private val integrationRepository: IntegrationRepository,
) {

    suspend fun execute(): Result<Unit> {
        return when (val result = accountRepository.terminateAccount()) {
            is Result.Success -> {
                when (val logoutResult = authRepository.logoutOnline()) {
                    is Result.Success -> {
                        // Its return value is not inspected, so once both earlier steps succeed
                        // the use case reports success.
                        integrationRepository.logoutUser()
                        Result.Success(Unit)
                    }
                    is Result.Failure -> logoutResult
                }
            }
            is Result.Failure -> result
        }
    }
}
