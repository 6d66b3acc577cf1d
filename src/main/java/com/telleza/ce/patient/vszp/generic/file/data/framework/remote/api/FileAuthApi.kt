/*
 * Retrofit interface for calls that need no Authorization argument: four GET endpoints that stream
 * PDF reports back as a raw ResponseBody, and one multipart POST that uploads a file and gets back
 * an UploadFileResponse. @Streaming keeps each report body from being read into memory before the
 * call returns, so the caller must read and close the ResponseBody. Every method sends its own
 * fixed apiEventType header value.
 */
package com.telleza.ce.patient.vszp.generic.file.data.framework.remote.api

import com.telleza.ce.patient.vszp.generic.file.data.framework.remote.entity.UploadFileResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

internal interface FileAuthApi {

    @Headers("apiEventType: getPoistnyVztahReport")
    @Streaming
    @GET("api/v2/poistenec/{poistenecId}/poistnyvztah/report")
    suspend fun downloadInsurancePayerHistoryPdf(
        @Path("poistenecId") insurerId: Long
    ): ResponseBody

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null date bound is not sent
     * at all.
     */
    @Headers("apiEventType: getSaldoPredpisyReport")
    @Streaming
    @GET("api/v4/platitelsaldo/{platitelId}/saldokonto/report")
    suspend fun downloadPaymentReceiptsPdf(
        @Path("platitelId") payerId: Long,
        @Query("datumOd") dateFromInMillis: Long?,
        @Query("datumDo") dateToInMillis: Long?
    ): ResponseBody

    /**
     * Unlike the receipts report, the payer id goes in the query string here, not the path.
     */
    @Headers("apiEventType: getSaldoPlatbyReport")
    @Streaming
    @GET("api/v3/saldo/report")
    suspend fun downloadPaymentHistoryPdf(
        @Query("platitelId") payerId: Long,
        @Query("datumOd") dateFromInMillis: Long?,
        @Query("datumDo") dateToInMillis: Long?
    ): ResponseBody

    @Headers("apiEventType: getCakacieListinyPdf")
    @Streaming
    @GET("api/v4/poistenec/cakacieListiny/{id}/pdf")
    suspend fun downloadWaitingListPdf(
        @Path("id") id: String,
        @Query("poistenecId") userVszpId: Long
    ): ResponseBody

    /**
     * A null formId drops the formular query parameter, while type is always sent.
     */
    @Headers("apiEventType: postUpload")
    @Multipart
    @Streaming
    @POST("api/v2/upload")
    suspend fun uploadFile(
        @Query("formular") formId: String?,
        @Query("typ") type: String,
        @Part file: MultipartBody.Part
    ): UploadFileResponse
}
