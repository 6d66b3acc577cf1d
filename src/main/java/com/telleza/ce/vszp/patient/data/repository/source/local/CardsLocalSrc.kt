/*
 * Declares suspending local storage for a user's insurance card, COVID certificates with their QR
 * and PDF data, and the insured-user list, mostly keyed by the user id.
 */
package com.telleza.ce.vszp.patient.data.repository.source.local

import com.telleza.ce.vszp.patient.data.framework.local.entity.CovidCertificateEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuredUserEntity

import java.io.File
import java.io.IOException

interface CardsLocalSrc {

    suspend fun saveInsuranceCard(insuranceCardEntity: InsuranceCardEntity)

    /**
     * Null when no card is stored for the user.
     */
    suspend fun getInsuranceCard(userVszpId: Long): InsuranceCardEntity?

    suspend fun saveCovidCertificates(userVszpId: Long, covidCertificateEntities: List<CovidCertificateEntity>)

    /**
     * The list is non-null, unlike getInsuredUsers, so callers here get a list even when nothing
     * is stored.
     */
    suspend fun loadCovidCertificates(userVszpId: Long): List<CovidCertificateEntity>

    /**
     * QR and PDF data are addressed by the pair of user id and certificate id, not by certificate
     * id alone.
     */
    suspend fun saveCovidCertificateQr(userVszpId: Long, certificateId: String, data: ByteArray)

    suspend fun loadCovidCertificateQr(userVszpId: Long, certificateId: String): ByteArray?

    suspend fun saveCovidCertificatePdf(userVszpId: Long, certificateId: String, data: ByteArray): File?

    @Throws(IOException::class)
    suspend fun loadCertificatePdf(userVszpId: Long, certificateId: String): File?

    suspend fun saveInsuredUsers(entities: List<InsuredUserEntity>)

    /**
     * Single-user lookups, the user list and isUserInsured are all nullable, so callers must
     * handle null besides a value; for isUserInsured that gives three outcomes: true, false and
     * null.
     */
    suspend fun getInsuredUser(userVszpId: Long): InsuredUserEntity?

    suspend fun getInsuredUsers(): List<InsuredUserEntity>?

    suspend fun isUserInsured(userVszpId: Long): Boolean?

    suspend fun removeUserRelatedData()
}
