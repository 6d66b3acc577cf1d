/*
 * Fetches marketing banners, benefit offers, tutorial screens and a benefit's file as Retrofit
 * suspend calls. The two banner calls take the display language per request in the Accept-Language
 * header, added next to the fixed apiEventType header. They send the isChild flag as the
 * dieta15Plus query value.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MarketingBannerResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MarketingResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.TutorialResponse
import com.telleza.ce.vszp.patient.data.networking.LenientList
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface MarketingApi {

    @Headers("apiEventType: getMarketingBannerHome")
    @GET("api/v3/marketing/banner/home")
    suspend fun marketingBannerHome(
        @Header("Accept-Language") language: String,
        @Query("dieta15Plus") isChild: Boolean
    ): LenientList<MarketingBannerResponse>

    @Headers("apiEventType: getMarketingBanners")
    @GET("api/v3/marketing/banner/zlavyvyhody")
    suspend fun getBenefits(
        @Header("Accept-Language") language: String,
        @Query("dieta15Plus") isChild: Boolean
    ): LenientList<MarketingResponse>

    /**
     * Takes neither a language nor the child flag, unlike the banner calls, and returns a plain
     * List.
     */
    @Headers("apiEventType: getMarketingObrazovka")
    @GET("api/v3/marketing/obrazovka")
    suspend fun tutorial(): List<TutorialResponse>

    /**
     * id and file are both path segments, so Retrofit URL-encodes each one before placing it in
     * the path. The response body is returned as a String.
     */
    @Headers("apiEventType: getMarketingBannerFile")
    @GET("api/v3/marketing/banner/zlavyvyhody/{id}/{file}")
    suspend fun getBenefitPicture(
        @Path("id") id: String,
        @Path("file") file: String
    ): String


}
