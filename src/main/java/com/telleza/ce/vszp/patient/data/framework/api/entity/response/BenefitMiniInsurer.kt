/*
 * Moshi generates an adapter for the keys named in each @Json annotation; errors and warnings may
 * be null, while the other seven properties are non-null and must be present.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitMiniInsurer(
  @Json(name = "chyby")
  val errors: List<String>?,
  @Json(name = "datumNarodenia")
  val dateOfBirth: Long,
  @Json(name = "meno")
  val name: String,
  @Json(name = "priezvisko")
  val surname: String,
  @Json(name = "poistenecId")
  val insurerId: Long,
  @Json(name = "priznakPenazenkaMini")
  val isWalletMini: Boolean,
  @Json(name = "priznakZiadost")
  val isRequest: Boolean,
  @Json(name = "sumaCerpatelna")
  val availableSum: Double,
  @Json(name = "upozornenia")
  val warnings: List<String>?
)
