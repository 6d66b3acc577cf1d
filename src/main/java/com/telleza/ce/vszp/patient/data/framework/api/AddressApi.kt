/*
 * Retrofit declaration of address endpoints, each sending a fixed apiEventType header. Both reads
 * are keyed by the same idVztahKVsZP query value, and updateAddress returns nothing but success or
 * failure.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.AddressRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AddressResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AddressTypeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressApi {
    @GET("api/v3/ozn/adresy")
    @Headers("apiEventType: getAdresy")
    suspend fun getAddresses(
        @Query("idVztahKVsZP") userVszpId: Long
    ): List<AddressResponse>

    @POST("api/v3/ozn/adresa")
    @Headers("apiEventType: postAdresa")
    suspend fun updateAddress(
        @Body request: AddressRequest
    )

    @GET("api/v3/ozn/typadresy")
    @Headers("apiEventType: getTypAdresy")
    suspend fun getAddressTypeList(
        @Query("idVztahKVsZP") userVszpId: Long
    ): List<AddressTypeResponse>
}
