/*
 * Posts the reset-password accounts request to the account repository and returns its
 * multiple-accounts result unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.MultipleAccountsModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository

class ResetPasswordAccountsUseCase(private val repository: AccountRepository) {

    suspend fun execute(input: Input): Result<MultipleAccountsModel> {
        return repository.postResetPasswordAccounts(input)
    }

    /**
     * The fields go to the repository as given, with no validation here.
     */
    data class Input(
        val mobile: String,
        val email: String,
        val code: String
    )
}
