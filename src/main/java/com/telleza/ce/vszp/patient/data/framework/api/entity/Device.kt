/*
 * Describes a device with five required strings; @JsonClass asks Moshi for an adapter for it.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device(
  val deviceId: String,
  val model: String,
  val product: String,
  val brand: String,
  val manufacturer: String,
)
