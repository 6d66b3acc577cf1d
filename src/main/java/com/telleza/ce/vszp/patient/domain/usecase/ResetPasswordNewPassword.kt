/*
 * Submits a new password for a reset through the account repository, forwarding the input's
 * mobile, email, nickname, new password and code unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository

class ResetPasswordNewPassword(private val repository: AccountRepository) {

    suspend fun execute(input: Input): Result<Unit> {
        return repository.postResetPasswordNewPassword(input)
    }

    data class Input(
        val mobile: String,
        val email: String,
        val nickname: String,
        val newPass: String,
        val code: String
    )
}
