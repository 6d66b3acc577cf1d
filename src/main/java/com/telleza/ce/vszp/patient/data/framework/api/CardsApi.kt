/*
 * Retrofit declaration for listing an insured person's certificates and fetching one certificate
 * as PDF or QR bytes, each with a fixed apiEventType header.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CovidCertificateListResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface CardsApi {
    @GET("api/v3/freepass/{insuredUserId}/list")
    @Headers("apiEventType: getCovidCertifikaty")
    suspend fun getCovidCertificateList(
        @Path("insuredUserId") insuredUserId: String
    ): CovidCertificateListResponse

    /**
     * Returns the raw ResponseBody, which the caller must read and close.
     */
    @GET("api/v3/freepass/{poistenecId}/dgc/{dgcId}/pdf")
    @Headers("apiEventType: getFreePassPdf")
    suspend fun getCovidCertificatePdf(
        @Path("poistenecId") insuredUserId: String,
        @Path("dgcId") certificateId: String
    ): ResponseBody

    /**
     * Same path shape as the PDF call, with the same two ids, ending in qr.
     */
    @GET("api/v3/freepass/{insuredUserId}/dgc/{certificateId}/qr")
    @Headers("apiEventType: getFreePassQr")
    suspend fun getCovidCertificateQr(
        @Path("insuredUserId") insuredUserId: String,
        @Path("certificateId") certificateId: String
    ): ResponseBody
}
