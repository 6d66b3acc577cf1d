/*
 * Holds a geocoding reply's return code and list of sites, both nullable so either key may be
 * missing.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodeHuaweiResponse(
    @Json(name = "returnCode") val returnCode: String?,
    @Json(name = "sites") val sites: List<SiteHuaweiResponse>?
)
