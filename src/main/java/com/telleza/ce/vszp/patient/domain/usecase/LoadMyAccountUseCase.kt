/*
 * Loads the account model by delegating to the account repository, returning its result, success
 * or failure, unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.MyAccountModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository

class LoadMyAccountUseCase(
    private val repository: AccountRepository,
) {
    suspend fun execute(): Result<MyAccountModel> {
        return repository.loadMyAccount()
    }
}
