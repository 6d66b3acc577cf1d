/*
 * Hands a whole SosCardModel to the SOS card repository for saving and returns the repository's
 * Result unchanged to the caller.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.repository.SosCardRepository

class UpdateSosCardUseCase internal constructor(
    private val repository: SosCardRepository
) {

    suspend fun execute(sosCard: SosCardModel): Result<Unit> = repository.updateSosCard(sosCard)
}
