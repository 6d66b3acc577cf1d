/*
 * Holds the map objects read from the required JSON key "objects".
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PzsMapResponse(
    @Json(name = "objects")
    val objects: List<PzsMapObject>
)
