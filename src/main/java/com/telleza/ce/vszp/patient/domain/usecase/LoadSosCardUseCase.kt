/*
 * Loads the SOS card for the given user from the SOS card repository and returns its Result
 * unchanged. The whole user model is passed, not an id.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.SosCardRepository

class LoadSosCardUseCase(
    private val repository: SosCardRepository,
) {

    suspend fun execute(user: UserModel): Result<SosCardModel> {
        return repository.loadSosCard(user)
    }
}
