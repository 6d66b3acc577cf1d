/*
 * Request item turning one notification type on or off; both fields are required when Moshi reads
 * it.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationItemRequest(
    @Json(name = "typNotifikacie")
    val notificationType: String,
    @Json(name = "priznakNotifikacie")
    val isEnabled: Boolean
)
