/*
 * Resolves the owner as a UserModel on the IO dispatcher, preferring the integration repository's
 * owner and otherwise using the account repository's result.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.model.toModel
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import kotlinx.coroutines.withContext

class LoadOwnerUseCase(
    private val appDispatchers: AppDispatchers,
    private val integrationRepository: IntegrationRepository,
    private val accountRepository: AccountRepository,
) {
    suspend fun execute(): Result<UserModel> = withContext(appDispatchers.io) {
        // falls back to the account repository when no integration owner is available
        integrationRepository.loadOwner()?.let {
            // A non-null integration owner is mapped with toModel and wrapped as success, so only
            // the account path can produce a failure.
            Result.success(it.toModel())
        } ?: accountRepository.loadOwner()
    }
}
