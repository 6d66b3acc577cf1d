package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A provider's contact (kontaktneUdaje): its kind and every value the backend lists for it.
 */
@JsonClass(generateAdapter = true)
data class PharmacyContactInformationResponse(
    @Json(name = "nazov")
    val name: String,
    @Json(name = "hodnoty")
    val values: List<String>?
)
