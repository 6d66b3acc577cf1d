/*
 * Looks up countries, cities, locations, streets and postal codes by prefix with paging, and
 * reads, lists types of or updates a user's addresses. A reverse geocoding call also turns
 * coordinates into an address. Street and postal code lookups return plain strings rather than
 * response objects.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AddressResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AddressTypeResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CityResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.CountryResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.GeocodeHuaweiResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.LocationResponse
import com.telleza.ce.vszp.patient.domain.model.AddressModel

interface LocationRemoteSrc {
    suspend fun loadCountries(): Result<List<CountryResponse>>
    /**
     * Paged: currentPage and pageSize select one slice of the prefix matches, and a caller loads
     * more by raising currentPage.
     */
    suspend fun loadCities(
        cityPrefix: String,
        currentPage: Int,
        pageSize: Int
    ): Result<List<CityResponse>>

    suspend fun loadLocations(
        cityPrefix: String,
        streetPrefix: String,
        namePrefix: String,
        currentPage: Int,
        pageSize: Int
    ): Result<List<LocationResponse>>

    /**
     * Here pageSize comes before currentPage, the reverse of loadCities and loadLocations; both
     * are Int, so swapped named-less arguments still compile.
     */
    suspend fun loadStreet(
        streetPrefix: String,
        city: String,
        location: String,
        pageSize: Int,
        currentPage: Int
    ): Result<List<String>>

    /**
     * Takes pageSize before currentPage, like loadStreet, and narrows matches by street, city and
     * location together.
     */
    suspend fun loadPostalCodes(
        namePrefix: String,
        street: String,
        city: String,
        location: String,
        pageSize: Int,
        currentPage: Int
    ): Result<List<String>>


    suspend fun loadAddressTypeList(userVszpId: Long): Result<List<AddressTypeResponse>>

    suspend fun loadAddresses(userVszpId: Long): Result<List<AddressResponse>>

    /**
     * oldAddress and attachmentId are nullable, so an address can be set with no previous one and
     * no attachment.
     */
    suspend fun updateAddress(
        newAddress: AddressModel,
        oldAddress: AddressModel?,
        userVszpId: Long,
        type: String,
        attachmentId: Long?
    ): Result<Unit>

    /**
     * Takes raw coordinates and a language for the returned text.
     */
    suspend fun decodeGpsAddressHuawei(
        latitude: Double,
        longitude: Double,
        language: String
    ): Result<GeocodeHuaweiResponse>
}
