/*
 * Passes a new email and mobile number straight to the account repository and returns its Result
 * untouched.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository

class UpdateAccountUseCase internal constructor(private val repository: AccountRepository) {

    suspend fun execute(email: String, mobile: String): Result<Unit> =
        repository.updateAccount(email, mobile)
}
