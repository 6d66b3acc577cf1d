/*
 * Posts a reverse-geocoding request to a maps service. The API key goes in the URL query string,
 * and no apiEventType header is sent.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.HuaweiGeocodeRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.GeocodeHuaweiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface HuaweiMapsApi {
    @POST("mapApi/v1/siteService/reverseGeocode")
    suspend fun reverseGeocode(
        @Query("key") key: String,
        @Body request: HuaweiGeocodeRequest
    ): GeocodeHuaweiResponse
}
