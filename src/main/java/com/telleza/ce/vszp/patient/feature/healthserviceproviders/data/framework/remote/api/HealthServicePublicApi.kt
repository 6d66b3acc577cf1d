/*
 * Declares the Retrofit calls for health service providers: a paged, filtered list, the detail of
 * one provider and an aggregated map view. Almost every filter is nullable with a null default,
 * and Retrofit drops null query parameters, so the server receives only the filters a caller
 * actually passes. The same userVszpId is sent as objednavaniePoistenecId on all three calls.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.api

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.HealthServiceProviderItemResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.HealthServiceProvidersResponse
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.PzsMapResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface HealthServicePublicApi {
    /**
     * Only size has no default, so every list request must state a page size, while page may be
     * left out. nzCodes is one string, so several codes must be joined before the call.
     */
    @GET("api/v4/pzs/list")
    @Headers("apiEventType: getPZSList")
    suspend fun loadHealthServiceProviders(
        @Query("lat") latitude: Double? = null,
        @Query("lon") longitude: Double? = null,
        @Query("radiusKM") radiusKM: Int? = null,
        @Query("kraj") region: String? = null,
        @Query("obec") city: String? = null,
        @Query("fulltext") fulltext: String? = null,
        @Query("kodyNZ") nzCodes: String? = null,
        @Query("typZariadenia") healthServiceType: String? = null,
        @Query("odbornostSkupina") expertiseGroup: String? = null,
        @Query("eReceptVszp") eRecipeVszp: Boolean? = null,
        @Query("zazmluvnenost") isContractCreated: Boolean? = null,
        @Query("geohash") geohash: String? = null,
        @Query("autentifikaciaVLekarni") canAuthenticateInPharmacy: Boolean? = null,
        @Query("objednavaniePoistenecId") userVszpId: Long? = null,
        @Query("page") page: Int? = null,
        @Query("size") size: Int
    ): HealthServiceProvidersResponse

    /**
     * The id goes into the path, while userVszpId stays a query parameter and is left out when
     * null.
     */
    @GET("api/v4/pzs/{id}")
    @Headers("apiEventType: getPZSDetail")
    suspend fun loadHealthServiceDetail(@Path("id") id: String, @Query("objednavaniePoistenecId") userVszpId: Long?): HealthServiceProviderItemResponse

    /**
     * Takes the bounding box as four separate edges plus precision and threshold; called with no
     * arguments, the request carries no query string at all.
     */
    @GET("api/v4/pzs/map")
    suspend fun getPzsMap(
        @Query("precision") precision: Int? = null,
        @Query("threshold") threshold: Int? = null,
        @Query("topLat") topLat: Double? = null,
        @Query("leftLon") leftLon: Double? = null,
        @Query("bottomLat") bottomLat: Double? = null,
        @Query("rightLon") rightLon: Double? = null,
        @Query("fulltext") fulltext: String? = null,
        @Query("typZariadenia") healthServiceType: String? = null,
        @Query("odbornostSkupina") fieldGroup: String? = null,
        @Query("eReceptVszp") eRecept: Boolean? = null,
        @Query("zazmluvnenost") isContractCreated: Boolean? = null,
        @Query("autentifikaciaVLekarni") canAuthenticateInPharmacy: Boolean? = null,
        @Query("objednavaniePoistenecId") userVszpId: Long? = null
    ): PzsMapResponse
}
