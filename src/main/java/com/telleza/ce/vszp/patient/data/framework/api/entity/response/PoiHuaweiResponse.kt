/*
 * Holds one PoiHuaweiResponse entry decoded by Moshi; all five fields are nullable, so any absent
 * or null JSON key becomes null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiHuaweiResponse(
    @Json(name = "direction")
    val direction: String?,
    @Json(name = "distance")
    val distance: Int?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "poiType")
    val poiType: String?
)
