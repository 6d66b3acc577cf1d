package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CovidCertificateListResponse
import okhttp3.ResponseBody

/**
 * Data source for accessing Cards REST API
 */
interface CardsRemoteSrc {

    //COVID

    /**
     * Returns a list of covid certificates for one user
     */
    suspend fun getCovidCertificateList(insuranceUserId: Long): Result<CovidCertificateListResponse>

    /**
     * Return the certificate pdf body.
     * Callee should take care of writing the stream to the file.
     */
    suspend fun getCovidCertificatePdf(insuranceUserId: Long, certificateId: String): Result<ResponseBody>

    /**
     * Return the certificate qr body.
     * Callee should take care of writing the stream to the file.
     */
    suspend fun getCovidCertificateQr(insuranceUserId: Long, certificateId: String): Result<ResponseBody>
}
