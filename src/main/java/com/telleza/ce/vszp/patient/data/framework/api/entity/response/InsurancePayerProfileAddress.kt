/*
 * Holds one address record from the JSON response, mapping each key to a nullable property so any
 * field may be absent or null without failing the parse.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so the matching adapter never rejects a missing key. validFrom is
 * the only one read as a number (Long) rather than a string.
 */
@JsonClass(generateAdapter = true)
data class InsurancePayerProfileAddress(
  @Json(name = "email")
  val email: String?,
  @Json(name = "fax")
  val fax: String?,
  @Json(name = "id")
  val id: String?,
  @Json(name = "kodPobockyVsZP")
  val branchCodeVsZP: String?,
  @Json(name = "lokalita")
  val locality: String?,
  @Json(name = "mobil")
  val phone: String?,
  @Json(name = "obec")
  val city: String?,
  @Json(name = "obecKod")
  val cityCode: String?,
  @Json(name = "okres")
  val district: String?,
  @Json(name = "okresStary")
  val oldDistrict: String?,
  @Json(name = "orientacneCislo")
  val houseNumber: String?,
  @Json(name = "platnostOd")
  val validFrom: Long?,
  @Json(name = "psc")
  val postCode: String?,
  @Json(name = "stat")
  val country: String?,
  @Json(name = "statKod")
  val countryCode: String?,
  @Json(name = "telefon")
  val housePhone: String?,
  @Json(name = "typAdresy")
  val addressType: String?,
  @Json(name = "ulica")
  val street: String?,
  @Json(name = "upresnenieAdresy")
  val specificAddressLocation: String?,
)
