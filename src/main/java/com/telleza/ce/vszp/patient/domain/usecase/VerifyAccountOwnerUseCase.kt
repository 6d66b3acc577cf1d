/*
 * Asks the account repository to verify the account owner and returns the resulting
 * VerifyAccountOwnerModel, or the failure, inside an unchanged Result.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.VerifyAccountOwnerModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository

class VerifyAccountOwnerUseCase internal constructor(
    private val accountRepository: AccountRepository,
) {

    suspend fun execute(): Result<VerifyAccountOwnerModel> =
        accountRepository.verifyAccountOwner()

}
