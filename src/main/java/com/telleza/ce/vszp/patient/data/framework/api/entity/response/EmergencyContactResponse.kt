/*
 * Holds an emergency contact's name and phone, read from the keys meno and telefon; either may be
 * null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyContactResponse(
    @Json(name = "meno") val name: String?,
    @Json(name = "telefon") val phone: String?
)
