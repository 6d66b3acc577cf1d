/*
 * Holds one branch flag read from JSON: a required type code from kodTypPriznak and its required
 * text from popis.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BranchFlagResponse(
  @Json(name = "kodTypPriznak") val flag: String,
  @Json(name = "popis") val description: String
)
