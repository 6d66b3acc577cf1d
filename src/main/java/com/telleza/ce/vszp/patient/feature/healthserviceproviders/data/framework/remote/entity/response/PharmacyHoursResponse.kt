package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One day of a provider's hours with its time sections; Moshi reads it with PharmacyHoursResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class PharmacyHoursResponse(
    @Json(name = "den")
    val day: String,
    @Json(name = "useky")
    val section: List<Section>
)
