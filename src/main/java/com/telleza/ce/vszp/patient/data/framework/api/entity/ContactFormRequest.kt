/*
 * Contact form request body: email, text and an area code under "oblastKod", all of them required.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRequest(@Json(name = "email") val email: String,
  @Json(name = "text") val text: String, @Json(name = "oblastKod") val areaCode: String)
