/*
 * Switches the selected user in one of two ways. From a loaded model the call does not suspend; by
 * vszpId it suspends. Each maps to the matching UserRepository overload.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class ChangeSelectedUserUseCase(private val repository: UserRepository) {
    fun execute(user: UserModel) = repository.changeSelectedUser(user)

    suspend fun execute(vszpId: Long) = repository.changeSelectedUser(vszpId)
}
