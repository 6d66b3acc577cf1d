/*
 * Removes a doctor contact from an SOS card by handing the card and the contact to the SOS card
 * repository's deleteContactDoctor and returning its result. The use case adds no checks and no
 * thread switching of its own.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.repository.SosCardRepository

/**
 * Holds only the repository, so instances keep no state between calls.
 */
class DeleteContactDoctorUseCase(
    private val repository: SosCardRepository
) {
    /**
     * Both models are passed through unchanged.
     */
    suspend fun execute(
        sosCardModel: SosCardModel,
        doctorContactModel: DoctorContactModel
    ) =
        repository.deleteContactDoctor(sosCardModel, doctorContactModel)
}
