/*
 * Holds a doctor's name, expertise and phone, which are mapped from the JSON keys meno, odbornost
 * and telefon; all three are nullable.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoctorContactResponse(
		@Json(name = "meno") val name: String?,
		@Json(name = "odbornost") val expertise: String?,
		@Json(name = "telefon") val phone: String?
)
