/*
 * Declares the same multipart upload endpoint as FileAuthApi, but here the caller passes the
 * Authorization header value on each call, and Retrofit sends it exactly as given.
 */
package com.telleza.ce.patient.vszp.generic.file.data.framework.remote.api

import com.telleza.ce.patient.vszp.generic.file.data.framework.remote.entity.UploadFileResponse
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

internal interface FilePublicApi {

    @Headers("apiEventType: postUpload")
    @Multipart
    @Streaming
    @POST("api/v2/upload")
    suspend fun uploadFile(
        @Header("Authorization") authorization: String,
        @Query("formular") formId: String?,
        @Query("typ") type: String,
        @Part file: MultipartBody.Part
    ): UploadFileResponse
}
