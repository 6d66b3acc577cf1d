/*
 * Stores and reads a user's SOS card with its emergency contacts and doctor contacts, all keyed by
 * the user's vszpId, and runs every DAO call on the io dispatcher. Saving replaces that user's
 * rows: the three deletes run before the three inserts. Loading reads all three tables and builds
 * the model only when a card row exists. Both methods log exceptions with Timber and return
 * GeneralFailure instead of throwing.
 */
package com.telleza.ce.vszp.patient.data.framework.local

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.DatabaseResult
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.local.dao.DoctorContactDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.EmergencyContactDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.SosCardDao
import com.telleza.ce.vszp.patient.data.framework.mapper.toEntity
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.local.SosCardLocalSrc
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import kotlinx.coroutines.withContext
import timber.log.Timber

class SosCardLocalSrcImpl(
    private val appDispatchers: AppDispatchers,
    private val sosCardDao: SosCardDao,
    private val emergencyContactDao: EmergencyContactDao,
    private val doctorContactDao: DoctorContactDao
) : SosCardLocalSrc {

    override suspend fun saveSosCard(model: SosCardModel): Result<Unit> = withContext(appDispatchers.io) {
        try {
            val userIdVszp = model.user.vszpId
            // The inserts below only add what the model holds, so without these deletes a contact
            // removed from the model would stay in the table.
            sosCardDao.deleteByUserVszpId(userIdVszp)
            emergencyContactDao.deleteByUserVszpId(userIdVszp)
            doctorContactDao.deleteByUserVszpId(userIdVszp)

            sosCardDao.insert(model.toEntity())
            // Each contact row is tied to its user through userIdVszp, the same key that the
            // delete and load calls use.
            emergencyContactDao.insertAll(model.emergencyContacts.map { it.toEntity(userIdVszp) })
            doctorContactDao.insertAll(model.doctors.map { it.toEntity(userIdVszp) })

            return@withContext Result.Success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            return@withContext Result.Failure.GeneralFailure(e)
        }
    }

    override suspend fun loadByUser(user: UserModel): Result<DatabaseResult<SosCardModel>> = withContext(appDispatchers.io) {
        try {
            val sosCard = sosCardDao.loadByInsurerId(user.vszpId)
            val emergencyContacts = emergencyContactDao.loadByInsurerId(user.vszpId)
            val doctorContacts = doctorContactDao.loadByInsurerId(user.vszpId)

            // Contacts found without a card are dropped, and the result is DatabaseResult.Null, so
            // callers can tell "nothing stored" apart from a Failure.
            val sosCardResult = if (sosCard != null) {
                DatabaseResult.Success(sosCard.toModel(user, emergencyContacts, doctorContacts))
            } else {
                DatabaseResult.Null
            }

            return@withContext Result.Success(sosCardResult)

        } catch (e: Exception) {
            Timber.e(e)
            return@withContext Result.Failure.GeneralFailure(e)
        }
    }
}
