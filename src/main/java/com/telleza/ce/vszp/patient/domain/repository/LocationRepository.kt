/*
 * Loads a user's addresses and address types, countries, and paged postal-code, street, city and
 * location lookups. It also updates an address and decodes GPS coordinates in a given language.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.AddressModel
import com.telleza.ce.vszp.patient.domain.model.AddressTypeModel
import com.telleza.ce.vszp.patient.domain.model.CountryModel
import com.telleza.ce.vszp.patient.domain.model.DecodedAddressModel
import com.telleza.ce.vszp.patient.domain.model.EditType
import com.telleza.ce.vszp.patient.domain.model.LanguageModel

interface LocationRepository {

    suspend fun loadAddresses(userVszpId: Long): Result<List<AddressModel>>

    suspend fun loadCountries(): Result<List<CountryModel>>

    /**
     * Unlike the other paged lookups, pageSize comes before currentPage here, so positional calls
     * must follow this order.
     */
    suspend fun loadPostalCodes(
        namePrefix: String?,
        street: String?,
        city: String?,
        location: String?,
        pageSize: Int,
        currentPage: Int
    ): Result<List<String>>

    suspend fun loadStreets(
        streetPrefix: String?,
        city: String?,
        location: String?,
        currentPage: Int,
        pageSize: Int
    ): Result<List<String>>

    suspend fun loadCities(
        cityPrefix: String?,
        currentPage: Int,
        pageSize: Int
    ): Result<List<String>>

    suspend fun loadLocations(
        namePrefix: String?,
        cityPrefix: String?,
        streetPrefix: String?,
        currentPage: Int,
        pageSize: Int
    ): Result<List<String>>

    /**
     * Both the Result value and the list itself may be null.
     */
    suspend fun loadAddressTypeList(userVszpId: Long): Result<List<AddressTypeModel>?>

    /**
     * Needs both the old and new address. The attachment id may be null.
     */
    suspend fun updateAddress(
        userVszpId: Long,
        editType: EditType,
        id: Long?,
        newAddress: AddressModel,
        oldAddress: AddressModel?
    ): Result<Unit>

    /**
     * Even on success, the decoded address may be null.
     */
    suspend fun decodeGpsAddress(
        latitude: Double,
        longitude: Double,
        language: LanguageModel
    ): Result<DecodedAddressModel?>
}
