/*
 * Declares one Retrofit GET that places both identifiers into the path and returns the response
 * body as a String.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.api

import retrofit2.http.GET
import retrofit2.http.Path

interface HealthServiceAuthApi {
    @GET("api/v4/pzs/objednavanie/{id}/{idPoistenec}")
    suspend fun loadReservationUrl(@Path("id") id: String, @Path("idPoistenec") userVszpId: Long?): String
}
