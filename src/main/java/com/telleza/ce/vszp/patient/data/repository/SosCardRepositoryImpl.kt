/*
 * Gives the SOS card feature remote-first loading with a local copy as fallback, plus edits to the
 * card's doctor contacts. Loading writes each fresh remote card to the local source, and that
 * stored copy is what a later load falls back on when the remote call fails. Adding, editing and
 * deleting a doctor each copy the given card with a changed doctor list and send the whole card
 * through updateSosCard. None of these edits touch the local copy, so it changes only on the next
 * successful load.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.DatabaseResult
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.local.SosCardLocalSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.SosCardRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.DoctorContactModel
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.SosCardRepository

class SosCardRepositoryImpl(
    private val sosCardRemoteSrc: SosCardRemoteSrc,
    private val sosCardLocalSrc: SosCardLocalSrc,
) : SosCardRepository {

    override suspend fun loadSosCard(user: UserModel): Result<SosCardModel> =
        when (val remoteResult = sosCardRemoteSrc.getSosCard(user.vszpId)) {
            is Result.Success -> {
                // Mapping needs the user as well as the remote data, so the model is built per
                // user.
                val sosCardModel = remoteResult.value.toModel(user)
                // The result of the save is not checked, so a failed cache write still returns the
                // fresh card.
                sosCardLocalSrc.saveSosCard(sosCardModel)
                Result.success(sosCardModel)
            }

            is Result.Failure -> {
                // Reached on any remote failure. If reading the local copy also fails, the
                // original remote failure is returned rather than the local one, so callers see
                // the network or HTTP error.
                when (val localResult = sosCardLocalSrc.loadByUser(user)) {
                    is Result.Success -> {
                        when (val dbResult = localResult.value) {
                            // Null means no card is stored for this user yet, so there is nothing
                            // to fall back on and the remote failure is surfaced.
                            DatabaseResult.Null ->
                                remoteResult

                            is DatabaseResult.Success ->
                                Result.success(dbResult.t)
                        }
                    }

                    is Result.Failure ->
                        remoteResult
                }
            }
        }

    override suspend fun updateSosCard(sosCard: SosCardModel): Result<Unit> =
        sosCardRemoteSrc.updateSosCard(sosCard)

    /**
     * Doctors are fetched per user id and each is mapped one by one, so an empty remote list gives
     * a successful empty list.
     */
    override suspend fun loadContactDoctors(user: UserModel): Result<List<DoctorContactModel>> =
        when (val result = sosCardRemoteSrc.getContactDoctors(user.vszpId)) {
            is Result.Success -> Result.Success(
                result.value.map { it.toModel() },
            )

            is Result.Failure.GeneralFailure ->
                result

            is Result.Failure.RemoteFailure.ConnectionFailure ->
                result

            is Result.Failure.RemoteFailure.HttpFailure ->
                result
        }

    override suspend fun saveNewContactDoctor(
        sosCardModel: SosCardModel,
        newDoctorContactModel: DoctorContactModel,
    ): Result<Unit> {
        // The + operator builds a new list, so the caller's card is left unchanged. For example,
        // doctors [A, B] become [A, B, C] only in the copy that is sent.
        val updatedSosCard = sosCardModel.copy(
            doctors = sosCardModel.doctors + newDoctorContactModel,
        )
        return sosCardRemoteSrc.updateSosCard(updatedSosCard)
    }

    override suspend fun editContactDoctor(
        sosCardModel: SosCardModel,
        oldDoctorContactModel: DoctorContactModel,
        newDoctorContactModel: DoctorContactModel,
    ): Result<Unit> {
        // indexOf matches by equality and finds only the first equal entry. The old contact must
        // be in the list: otherwise this gives -1 and the assignment below throws.
        val toBeReplaced = sosCardModel.doctors.indexOf(oldDoctorContactModel)
        val updatedDoctors = sosCardModel.doctors.toMutableList()
        updatedDoctors[toBeReplaced] = newDoctorContactModel

        val updatedSosCard = sosCardModel.copy(
            doctors = updatedDoctors,
        )
        return sosCardRemoteSrc.updateSosCard(updatedSosCard)
    }

    override suspend fun deleteContactDoctor(
        sosCardModel: SosCardModel,
        doctorContactModel: DoctorContactModel,
    ): Result<Unit> {
        // As in editContactDoctor, only the first equal entry is removed. A contact that is not in
        // the list gives -1, and removeAt then throws.
        val toBeReplaced = sosCardModel.doctors.indexOf(doctorContactModel)
        val updatedDoctors = sosCardModel.doctors.toMutableList()
        updatedDoctors.removeAt(toBeReplaced)

        val updatedSosCard = sosCardModel.copy(
            doctors = updatedDoctors,
        )
        return sosCardRemoteSrc.updateSosCard(updatedSosCard)
    }
}
