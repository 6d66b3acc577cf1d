/*
 * Describes an address as seven optional text parts that Moshi reads from JSON under keys equal to
 * the property names. Any key may be absent or null, and that part is then null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressHuaweiResponse(@Json(name = "adminArea") val adminArea: String?,
                                 @Json(name = "country") val country: String?,
                                 @Json(name = "locality") val locality: String?,
                                 @Json(name = "postalCode") val postalCode: String?,
                                 @Json(name = "subAdminArea") val subAdminArea: String?,
                                 @Json(name = "subLocality") val subLocality: String?,
                                 @Json(name = "thoroughfare") val thoroughfare: String?)
