/*
 * Describes one attachment that a benefit request type defines, read from kod, nazov and povinna.
 * All three must be present and non-null.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitRequestTypeAttachmentResponse(
  @Json(name = "kod") val code: String,
  @Json(name = "nazov") val name: String,
  @Json(name = "povinna") val isMandatory: Boolean,

)
