/*
 * Holds an address read from JSON, where Slovak-named keys map onto English property names.
 * addressTypeName is the only property that must be present and non-null, and every other part may
 * be missing or null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponse(@Json(name = "kodStat") val countryCode: String?,
                           @Json(name = "kodTypAdresy") val addressTypeCode: String?,
                           @Json(name = "nazovTypAdresy") val addressTypeName: String,
                           @Json(name = "lokalita") val location: String?,
                           @Json(name = "nazovStat") val countryName: String?,
                           @Json(name = "obec") val city: String?,
                           @Json(name = "orientacneCislo") val orientationNumber: String?,
                           @Json(name = "psc") val postalCode: String?,
                           @Json(name = "ulica") val street: String?)
