/*
 * Request body with a type code, a required start time and an optional end time, each bound to its
 * @Json key.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceRelationshipRequest(
    @Json(name = "typPov") val povType: String,
    @Json(name = "datumDo") val dateToInMillis: Long?,
    @Json(name = "datumOd") val dateFromInMillis: Long
)
