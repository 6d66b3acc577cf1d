/*
 * Serves address lookups as Retrofit suspend calls: cities, countries, localities, postal codes
 * and streets. Most calls filter by text sent as query parameters. Every call except getCountries
 * pages its results through page.page and page.size. getPostalCodes and getStreets take city and
 * locality values as filters alongside their prefix.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CityResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CountryResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.LocationResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface LocationApi {

    /**
     * Returns one page of cities matching name. Further matches need another call with a different
     * page value.
     */
    @Headers("apiEventType: getObec")
    @GET("api/v2/obec")
    suspend fun getCities(
        @Query("nazov") name: String,
        @Query("page.page") page: Int,
        @Query("page.size") pageSize: Int,
    ): List<CityResponse>

    /**
     * getCountries and getLocations use api/v3, while the other lookups here use api/v2.
     * getCountries takes no filter and no paging.
     */
    @Headers("apiEventType: getStat")
    @GET("api/v3/stat")
    suspend fun getCountries(): List<CountryResponse>

    @Headers("apiEventType: getLocalita")
    @GET("api/v3/lokalita")
    suspend fun getLocations(
        @Query("obec") cityPrefix: String,
        @Query("ulica") streetPrefix: String,
        @Query("nazov") namePrefix: String,
        @Query("page.page") page: Int,
        @Query("page.size") pageSize: Int,
    ): List<LocationResponse>

    /**
     * force is sent as a plain boolean query flag next to the filters. Both this call and
     * getStreets return bare strings rather than response objects.
     */
    @Headers("apiEventType: getPSC")
    @GET("api/v2/psc")
    suspend fun getPostalCodes(
        @Query("obec") city: String,
        @Query("lokalita") location: String,
        @Query("ulica") street: String,
        @Query("nazov") namePrefix: String,
        @Query("force") force: Boolean,
        @Query("page.page") page: Int,
        @Query("page.size") pageSize: Int,
    ): List<String>

    @Headers("apiEventType: getUlica")
    @GET("api/v2/ulica")
    suspend fun getStreets(
        @Query("obec") city: String,
        @Query("lokalita") location: String,
        @Query("ulica") streetPrefix: String,
        @Query("page.page") page: Int,
        @Query("page.size") pageSize: Int,
    ): List<String>
}
