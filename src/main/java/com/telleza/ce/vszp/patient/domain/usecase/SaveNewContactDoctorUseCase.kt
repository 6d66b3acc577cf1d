/*
 * Hands a new doctor contact, together with an SOS card model, to the SOS card repository in one
 * suspending call, and returns the repository's Result directly to the caller.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.repository.SosCardRepository

/**
 * Both arguments are passed through unchanged.
 */
class SaveNewContactDoctorUseCase(private val repository: SosCardRepository) {
    suspend fun execute(sosCardModel: SosCardModel, newDoctorContactModel: DoctorContactModel): Result<Unit> = repository.saveNewContactDoctor(sosCardModel, newDoctorContactModel)
}
