/*
 * Resolves the subject id for a user through the account repository and returns its Result of Long
 * unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository

class LoadUserSubjectIdUseCase(
    private val accountRepository: AccountRepository,
) {

    suspend fun execute(user: UserModel): Result<Long> {
        return accountRepository.loadUserSubjectId(user)
    }
}
