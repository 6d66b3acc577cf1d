/*
 * Holds a site result: a structured address, a formatted address string, a location and a point of
 * interest, each optional.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteHuaweiResponse(
    @Json(name = "address") val address: AddressHuaweiResponse?,
    @Json(name = "formatAddress") val formatAddress: String?,
    @Json(name = "location") val location: LocationHuaweiResponse?,
    @Json(name = "poi") val poi: PoiHuaweiResponse?
)
