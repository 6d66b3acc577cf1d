/*
 * Holds one contact entry read from the keys nazov and hodnota; both must be present as non-null
 * strings.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactInformationResponse(
    @Json(name = "nazov")
    val name: String,
    @Json(name = "hodnota")
    val value: String
)
