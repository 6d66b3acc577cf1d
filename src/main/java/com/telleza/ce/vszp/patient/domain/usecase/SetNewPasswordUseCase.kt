package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository

/**
 * Both passwords are forwarded as given, without local checks.
 */
class SetNewPasswordUseCase(private val repository: AccountRepository) {
    suspend fun execute(oldPassword: String, newPassword: String): Result<Unit> = repository.setNewPassword(oldPassword, newPassword)
}
