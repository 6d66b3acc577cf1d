/*
 * Loads the list of contact form areas from the IPEPciselniky path and submits a filled
 * ContactFormRequest. The submit returns Unit.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.ContactFormRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AreasResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface WriteUsApi {

    @Headers("apiEventType: getKontaktnyFormularOblast")
    @GET("api/v2/IPEPciselniky/kontaktnyformularoblast")
    suspend fun getAreas(): List<AreasResponse>

    @Headers("apiEventType: postKontaktnyFormular")
    @POST("api/v2/kontaktnyformular")
    suspend fun postContactForm(
        @Body contactFormRequest: ContactFormRequest
    )
}
