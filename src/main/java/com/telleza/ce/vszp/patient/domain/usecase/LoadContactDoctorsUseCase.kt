/*
 * Loads contact doctors for the given user from the SOS card repository, passing the whole user
 * model and returning its Result as is.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.SosCardRepository

class LoadContactDoctorsUseCase(
    private val repository: SosCardRepository,
) {
    suspend fun execute(user: UserModel): Result<List<DoctorContactModel>> {
        return repository.loadContactDoctors(user)
    }
}
