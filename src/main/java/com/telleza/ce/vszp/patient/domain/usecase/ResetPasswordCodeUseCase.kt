/*
 * Asks the account repository to post a reset-password code request for the given mobile and
 * email, returning its result unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository

class ResetPasswordCodeUseCase(private val repository: AccountRepository) {

    suspend fun execute(input: Input): Result<Unit> {
        return repository.postResetPasswordCode(input)
    }

    data class Input(
        val mobile: String,
        val email: String
    )
}
