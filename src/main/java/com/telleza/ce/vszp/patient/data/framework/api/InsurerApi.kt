/*
 * Reads and replaces one insured person's SOS card and lists its doctor contacts. All three calls
 * are addressed by the same Long id, which is substituted into the {id} path segment.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.SosCardRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.DoctorContactResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SosCardResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface InsurerApi {

    @Headers("apiEventType: getKartaPrvejPomoci")
    @GET("api/v2/poistenec/{id}/kartaprvejpomoci")
    suspend fun getSosCard(
        @Path("id") id: Long
    ): SosCardResponse

    /**
     * Writes to the same path that getSosCard reads from. It returns Unit, so the caller has to
     * call getSosCard again to see the stored card.
     */
    @Headers("apiEventType: putKartaPrvejPomoci")
    @PUT("api/v2/poistenec/{id}/kartaprvejpomoci")
    suspend fun updateSosCard(
        @Path("id") id: Long,
        @Body request: SosCardRequest
    )


    @Headers("apiEventType: getKontaktLekar")
    @GET("api/v2/poistenec/{id}/kartaprvejpomoci/kontaktlekar")
    suspend fun getContactDoctors(
        @Path("id") id: Long
    ): List<DoctorContactResponse>
}
