/*
 * Replaces one doctor contact on an SOS card with another. It passes the card, the old contact and
 * the new contact, in that order, to the SOS card repository's editContactDoctor and returns its
 * result.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.repository.SosCardRepository

/**
 * Both contact arguments share one type, so the compiler does not check their order, and callers
 * must keep old before new.
 */
class EditContactDoctorUseCase(
    private val repository: SosCardRepository
) {
    /**
     * The old and new contact are passed through unchanged.
     */
    suspend fun execute(
        sosCardModel: SosCardModel,
        oldDoctorContactModel: DoctorContactModel,
        newDoctorContactModel: DoctorContactModel
    ) =
        repository.editContactDoctor(sosCardModel, oldDoctorContactModel, newDoctorContactModel)
}
