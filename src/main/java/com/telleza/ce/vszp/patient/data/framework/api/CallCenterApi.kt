/*
 * Retrofit declaration of call-centre endpoints, each with a fixed apiEventType header. The calls
 * read availability and a list of contact reasons, then post a call request, whose response is
 * returned to the caller.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.CallCenterRequestCallRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterAvailabilityResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterReasonsToContactResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CallCenterRequestCallResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CallCenterApi {
    @GET("api/v4/callcentrum/dostupnost")
    @Headers("apiEventType: getCallCentrumDostupnost")
    suspend fun getAvailability(): CallCenterAvailabilityResponse

    /**
     * The Accept-Language header is set per call from the caller's value, so the server can choose
     * the language of the list.
     */
    @GET("api/v4/callcentrum/oblastikontaktovania")
    @Headers("apiEventType: getCallCentrumOblastiKontaktovania")
    suspend fun getCallCenterReasonsToContact(
        @Header("Accept-Language") language: String
    ): List<CallCenterReasonsToContactResponse>

    /**
     * The request body is serialized by whatever converter the Retrofit instance uses.
     */
    @POST("api/v4/callcentrum/vyziadanievolania")
    @Headers("apiEventType: postCallCentrumVyziadanieVolania")
    suspend fun postRequestCall(
        @Body request: CallCenterRequestCallRequest
    ): CallCenterRequestCallResponse
}
