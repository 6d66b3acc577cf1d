/*
 * Request body for an emergency contact, with a name under "meno" and a phone under "telefon".
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyContactRequest(
        @Json(name = "meno")
        val name: String,
        @Json(name = "telefon")
        val phone: String
)
