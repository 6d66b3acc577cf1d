/*
 * Reads and updates the notification settings of one device, addressed by a String deviceId in the
 * path. It also handles not-processed insurance relationships for a subject. getDetailPOV lists
 * those relationships. updateInsuranceRelationship and claimInsuranceRelationship post a change or
 * a claim and return Unit.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.ClaimInsuranceRelationshipRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateInsurancePayerInfoRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateNotificationRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.DeviceNotificationResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.NotProcessedInsuranceRelationshipResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {
    /**
     * When type is null, Retrofit leaves the typ query parameter out entirely. The request then
     * asks for the device's notifications without that filter.
     */
    @Headers("apiEventType: getDeviceNotifikacia")
    @GET("api/v2/mojekonto/mobilnezariadenie/{deviceId}/notifikacia")
    suspend fun getDeviceNotifications(
        @Path("deviceId") deviceId: String,
        @Query("typ") type: String?
    ): List<DeviceNotificationResponse>

    /**
     * Uses POST on the same path as getDeviceNotifications, so the read and the write share one
     * deviceId.
     */
    @Headers("apiEventType: postDeviceNotifikacia")
    @POST("api/v2/mojekonto/mobilnezariadenie/{deviceId}/notifikacia")
    suspend fun updateNotifications(
        @Path("deviceId") deviceId: String,
        @Body request: UpdateNotificationRequest
    )

    @Headers("apiEventType: getDetailOznameniaPov")
    @GET("api/v2/ozn/detailOznameniaPov")
    suspend fun getDetailPOV(
        @Query("subjektId") subjectId: Long
    ): List<NotProcessedInsuranceRelationshipResponse>

    @Headers("apiEventType: postPoistnyVztah")
    @POST("api/v2/ozn/poistnyvztah")
    suspend fun updateInsuranceRelationship(
        @Body request: UpdateInsurancePayerInfoRequest
    )

    @Headers("apiEventType: postReklamaciaPoistnychVztahov")
    @POST("api/v2/ozn/reklamaciapoistnychvztahov")
    suspend fun claimInsuranceRelationship(
        @Body request: ClaimInsuranceRelationshipRequest
    )

}
