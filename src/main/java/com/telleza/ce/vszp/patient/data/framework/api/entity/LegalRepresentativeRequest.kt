/*
 * Request body with an identification number, a type and an optional list of Long attachments,
 * each bound to its @Json key.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalRepresentativeRequest(
    @Json(name = "rodneCislo") val identificationNumber: String,
    @Json(name = "typ") val type: String,
    @Json(name = "prilohy") val attachments: List<Long>?
)
