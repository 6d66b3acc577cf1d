/*
 * Loads users from the user repository and returns its Result list unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class LoadUsersUseCase(
    private val repository: UserRepository,
) {

    /**
     * The id list defaults to null, and that null is forwarded as it is, so the repository decides
     * what a null list means.
     */
    suspend fun execute(userVszpIds: List<Long>? = null): Result<List<UserModel>> {
        return repository.loadUsers(userVszpIds)
    }
}
