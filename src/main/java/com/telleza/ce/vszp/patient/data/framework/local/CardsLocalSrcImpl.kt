/*
 * Stores insurance cards, insured users and COVID certificate records through three DAOs, and
 * keeps certificate QR and PDF bytes as files under the app's files directory. Saving cards or
 * certificates first deletes the user's existing rows, so each save replaces that user's data
 * instead of adding to it. QR and PDF files go in two subfolders, named after the user id and
 * certificate id. The file helpers create the folder and an empty file on first access, so reading
 * a certificate that was never saved finds an empty file, not a missing one. removeUserRelatedData
 * deletes those folders and the datastore folder but leaves database rows in place.
 */
package com.telleza.ce.vszp.patient.data.framework.local

import android.content.Context
import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.vszp.patient.data.framework.local.dao.CovidCertificateDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.InsuranceCardDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.InsuredUserDao
import com.telleza.ce.vszp.patient.data.framework.local.entity.CovidCertificateEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuredUserEntity
import com.telleza.ce.vszp.patient.data.repository.source.local.CardsLocalSrc
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.IOException

class CardsLocalSrcImpl(
    private val appDispatchers: AppDispatchers,
    private val insuranceCardDao: InsuranceCardDao,
    private val insuredUserDao: InsuredUserDao,
    private val covidCertificateDao: CovidCertificateDao,
    private val appContext: Context
) : CardsLocalSrc {

    /**
     * Replaces the stored general info and card details of the insured user;
     * a missing part is deleted instead of inserted.
     */
    override suspend fun saveInsuranceCard(insuranceCardEntity: InsuranceCardEntity) {
        // Clearing the detail rows first makes the new card list replace the stored one rather
        // than add to it.
        insuranceCardDao.deleteFromInsuranceCardDetailById(insuranceCardEntity.insuredUserId)

        insuranceCardEntity.apply {
            insuranceCardDao.deleteFromGeneralInfoById(insuredUserId)
            generalInfo?.let { insuranceCardDao.insertIntoGeneralInfo(it) }
                ?: insuranceCardDao.deleteFromGeneralInfoById(insuredUserId)

            // When cards is non-null, forEach returns Unit, which is never null, so the delete
            // after the elvis runs only when cards is null.
            cards?.forEach { insuranceCardDao.insertInsuranceCardDetail(it) }
                ?: insuranceCardDao.deleteFromInsuranceCardDetailById(insuredUserId)
        }
    }

    override suspend fun getInsuranceCard(userVszpId: Long): InsuranceCardEntity? {
        // Without a general info row no entity is built, even if detail rows exist for this user.
        val insuranceCardGeneral = insuranceCardDao.loadGeneralInfoById(userVszpId) ?: return null
        val insuranceCardDetail = insuranceCardDao.loadInsuranceCardDetailById(userVszpId)

        return InsuranceCardEntity(
            insuredUserId = userVszpId,
            cards = insuranceCardDetail,
            generalInfo = insuranceCardGeneral
        )
    }

    override suspend fun saveInsuredUsers(entities: List<InsuredUserEntity>) {
        // The whole table is replaced, so saving an empty list leaves it empty and both getters
        // below then return null.
        insuredUserDao.deleteAll()
        insuredUserDao.insertAll(entities)
    }

    override suspend fun getInsuredUser(userVszpId: Long): InsuredUserEntity? {
        // Returns null when no insured users are stored at all; otherwise it returns whatever
        // loadByUserId gives for this id.
        return if (isTableEmpty()) null else insuredUserDao.loadByUserId(userVszpId)
    }

    override suspend fun getInsuredUsers(): List<InsuredUserEntity>? {
        return if (isTableEmpty()) null else insuredUserDao.loadAll()
    }

    /**
     * Null when no insured user is found, otherwise that user's isInsured flag.
     */
    override suspend fun isUserInsured(userVszpId: Long): Boolean? = getInsuredUser(userVszpId)?.isInsured

    override suspend fun saveCovidCertificates(
        userVszpId: Long,
        covidCertificateEntities: List<CovidCertificateEntity>
    ) {
        covidCertificateDao.deleteAllByUserId(userVszpId)
        covidCertificateEntities.forEach { covidCertificateDao.insert(it) }
    }

    override suspend fun loadCovidCertificates(userVszpId: Long): List<CovidCertificateEntity> =
        covidCertificateDao.loadByUserId(userVszpId)

    /**
     * Write errors are only logged, so the caller gets no sign that the save failed.
     */
    override suspend fun saveCovidCertificateQr(userVszpId: Long, certificateId: String, data: ByteArray) {
        withContext(appDispatchers.io) {
            try {
                getQrFile(userVszpId, certificateId).writeBytes(data)
            } catch (e: Exception) {
                Timber.w(e)
            }

        }
    }

    /**
     * Returns the written file, or null if creating or writing it throws.
     */
    override suspend fun saveCovidCertificatePdf(userVszpId: Long, certificateId: String, data: ByteArray): File? {
        return withContext(appDispatchers.io) {
            try {
                val pdfFile = getPdfFile(userVszpId, certificateId)
                pdfFile.writeBytes(data)

                pdfFile
            } catch (e: Exception) {
                Timber.e(e)

                null
            }
        }
    }

    @Throws(IOException::class)
    override suspend fun loadCertificatePdf(userVszpId: Long, certificateId: String): File? {
        val pdfFile = getPdfFile(userVszpId, certificateId)

        // getPdfFile creates an empty file when none exists, so a PDF that was never saved has
        // length 0 and yields null.
        return if (pdfFile.length() <= 0) null else pdfFile
    }

    override suspend fun loadCovidCertificateQr(userVszpId: Long, certificateId: String): ByteArray? {
        return withContext(appDispatchers.io) {
            try {
                // A QR that was never saved reads as an empty array rather than null, because the
                // file is created empty first.
                getQrFile(userVszpId, certificateId).readBytes()
            } catch (e: Exception) {
                Timber.e(e)

                null
            }
        }
    }

    /**
     * Only files are removed here; rows stored through the DAOs are left in place.
     */
    override suspend fun removeUserRelatedData() {
        deleteDirectory(File(appContext.filesDir, COVID_QRS_FOLDER_NAME))
        deleteDirectory(File(appContext.filesDir, COVID_PDFS_FOLDER_NAME))
        deleteDirectory(File(appContext.filesDir, DATASTORE_FOLDER_NAME))
    }

    /**
     * For example, user 42 with certificate id " AB12 " gives "42_AB12".
     */
    private fun getQrFileName(userVszpId: Long, certificateId: String) = "${userVszpId}_${certificateId.trim()}"
    /**
     * Only the last 8 characters of the trimmed id are kept: user 42 with id "XYZABCDEF12345"
     * gives "42_DEF12345.pdf". Ids shorter than 8 characters are used whole.
     */
    private fun getPdfFileName(userVszpId: Long, certificateId: String) =
        "${userVszpId}_${certificateId.trim().takeLast(8)}.pdf"

    @Throws(IOException::class)
    private fun getQrFile(userVszpId: Long, certificateId: String): File {
        val fileName = getQrFileName(userVszpId, certificateId)

        return appContext.filesDir.createFileIfNecessary(COVID_QRS_FOLDER_NAME, fileName)
    }

    @Throws(IOException::class)
    private fun getPdfFile(userVszpId: Long, certificateId: String): File {
        val fileName = getPdfFileName(userVszpId, certificateId)

        return appContext.filesDir.createFileIfNecessary(COVID_PDFS_FOLDER_NAME, fileName)
    }

    @Throws(IOException::class)
    private fun File.createFileIfNecessary(childDirName: String, fileName: String): File {
        val folder = File(this, childDirName)
        // mkdir creates one level only, which works here because the parent is filesDir.
        if (!folder.exists()) folder.mkdir()

        val file = File(folder, fileName)
        if (!file.exists()) file.createNewFile()

        return file
    }

    private suspend fun isTableEmpty(): Boolean = insuredUserDao.rowsCount() <= 0

    private fun deleteDirectory(file: File) {
        try {
            // Paths that are missing or are not directories are skipped, and deletion errors are
            // logged instead of thrown.
            if (file.exists() && file.isDirectory) file.deleteRecursively()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    companion object {
        private const val COVID_PDFS_FOLDER_NAME = "Pdf"
        private const val COVID_QRS_FOLDER_NAME = "covid_qrs"

        private const val DATASTORE_FOLDER_NAME = "datastore"
    }
}
