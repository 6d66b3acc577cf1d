/*
 * Declares SOS card loading and updating for a given user, and management of the card's doctor
 * contacts. Each contact add, delete or edit receives the card model it belongs to, together with
 * the affected contact models, not IDs.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel

interface SosCardRepository {
    suspend fun loadContactDoctors(user: UserModel): Result<List<DoctorContactModel>>
    suspend fun loadSosCard(user: UserModel): Result<SosCardModel>
    suspend fun saveNewContactDoctor(
        sosCardModel: SosCardModel,
        newDoctorContactModel: DoctorContactModel
    ): Result<Unit>

    suspend fun deleteContactDoctor(sosCardModel: SosCardModel, doctorContactModel: DoctorContactModel): Result<Unit>
    /**
     * Editing receives both the old and the new contact model, so the change is described by the
     * contact values themselves.
     */
    suspend fun editContactDoctor(
        sosCardModel: SosCardModel,
        oldDoctorContactModel: DoctorContactModel,
        newDoctorContactModel: DoctorContactModel
    ): Result<Unit>

    /**
     * Updating takes the whole card model instead of individual fields.
     */
    suspend fun updateSosCard(sosCard: SosCardModel): Result<Unit>
}
