/*
 * Moshi request body for one address, mapping each English property to a differently named JSON
 * key. Most current values (number, location, city, street, postal code, country code) are paired
 * with an "old" counterpart. id, replace and addressType stand alone.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses a generated adapter rather than reflection. Because
 * every field is nullable, any key may be null or absent when parsed.
 */
@JsonClass(generateAdapter = true)
data class AddressDataRequest(
    @Json(name = "id") val id: Long?,
    @Json(name = "cislo") val number: String?,
    @Json(name = "cisloPovodne") val oldNumber: String?,
    @Json(name = "lokalita") val location: String?,
    @Json(name = "lokalitaPovodna") val oldLocation: String?,
    @Json(name = "nahraditPovodnu") val replace: String?,
    @Json(name = "obec") val city: String?,
    @Json(name = "obecPovodna") val oldCity: String?,
    @Json(name = "ulica") val street: String?,
    @Json(name = "ulicaPovodna") val oldStreet: String?,
    @Json(name = "psc") val postalCode: String?,
    @Json(name = "pscPovodne") val oldPostalCode: String?,
    @Json(name = "statKod") val countryCode: String?,
    @Json(name = "statKodPovodna") val oldCountryCode: String?,
    @Json(name = "typAdresy") val addressType: String?,
)
