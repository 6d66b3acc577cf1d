/*
 * Claim request body: the JSON keys "kodNZ" and "text" are required, and "idPrilohy" may be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimRequest(@Json(name = "kodNZ") val nzCode: String,
  @Json(name = "text") val text: String, @Json(name = "idPrilohy") val attachmentId: Long?)
