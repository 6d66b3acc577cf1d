/*
 * Moshi model where only summary is non-null, so sumar must be present and not null when parsing.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBenefitGroup (
  @Json(name = "sumar")
  val summary: Summary,

  @Json(name = "skupina")
  val group: Group?,

  @Json(name = "zoznam")
  val lists: List<Lists>?,

  @Json(name = "benefitMini")
  val benefitMini: BenefitMini?
)
