/*
 * Models a device notification setting whose JSON keys differ from the Kotlin names through @Json;
 * both fields are required.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceNotificationResponse(
	@Json(name = "typNotifikacie") val notificationType: String,
	@Json(name = "priznakNotifikacie") val isNotificationEnabled: Boolean
)
