package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.repository.SosCardRepository

class DeleteContactDoctorUseCase(
    private val repository: SosCardRepository
) {
    /**
     * Both models may be null; the repository decides how to handle null input.
     */
    suspend fun execute(
        sosCardModel: SosCardModel?,
        doctorContactModel: DoctorContactModel?
    ) =
        repository.deleteContactDoctor(sosCardModel, doctorContactModel)
}
