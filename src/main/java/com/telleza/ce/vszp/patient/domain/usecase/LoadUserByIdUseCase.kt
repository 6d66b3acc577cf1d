/*
 * Looks up a single user by id in the user repository and passes the resulting Result through
 * unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class LoadUserByIdUseCase(
    private val repository: UserRepository,
) {

    suspend fun execute(id: Long): Result<UserModel> {
        return repository.loadUserById(id)
    }
}
