/*
 * Moshi generates an adapter for the keys "akciaZiadost" and "chybaAkciaZiadost"; the latter may
 * be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitMini(
  @Json(name = "akciaZiadost")
  val actionRequest: Boolean,
  @Json(name = "chybaAkciaZiadost")
  val actionRequestError: String?
)
