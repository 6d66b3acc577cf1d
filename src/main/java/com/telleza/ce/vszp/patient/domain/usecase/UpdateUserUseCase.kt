/*
 * Saves an edited UserModel through the user repository; the repository's Result is passed back
 * unchanged, with nothing added here.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class UpdateUserUseCase internal constructor(
    private val repository: UserRepository
) {

    suspend fun execute(user: UserModel): Result<Unit> = repository.updateUser(user)
}
