/*
 * Holds one address entry read from a JSON object, mapping each annotated JSON key onto a
 * property; every string except the two address-type fields may be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks for a companion adapter class for this type instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
data class BloodDonorAddressResponse(
  @param:Json(name = "cislo") val number: String?,
  @param:Json(name = "obec") val city: String?,
  @param:Json(name = "priznakDostupna") val isAvailable: Boolean,
  @param:Json(name = "priznakPredvolena") val isDefault: Boolean,
  @param:Json(name = "priznakZmenaAdresy") val isEditable: Boolean,
  @param:Json(name = "psc") val zip: String?,
  @param:Json(name = "typAdresy") val addressType: String,
  @param:Json(name = "typAdresyNazov") val addressTypeName: String,
  @param:Json(name = "ulica") val street: String?,
)
