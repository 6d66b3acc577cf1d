/*
 * Request body for a doctor contact, made of three required strings whose JSON keys differ from
 * the property names.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoctorContactRequest(
    @Json(name = "meno")
    val name: String,
    @Json(name = "odbornost")
    val expertise: String,
    @Json(name = "telefon")
    val phone: String
)
