/*
 * Carries one doctor rating read from hodnotenie, meno, odbornost and pocet; only meno is
 * non-nullable, while the other three may be null.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoctorRatingResponse(
    @Json(name = "hodnotenie")
    val rating: Double?,
    @Json(name = "meno")
    val name: String,
    @Json(name = "odbornost")
    val expertise: String?,
    @Json(name = "pocet")
    val count: Int?
)
