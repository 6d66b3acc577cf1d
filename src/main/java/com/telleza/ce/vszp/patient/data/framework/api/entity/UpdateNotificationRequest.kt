/*
 * Request body for updating push notifications, holding the FCM token, device type and
 * notification items, with the items under the JSON key notifikacie.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateNotificationRequest(
    @Json(name ="fcmToken") val fcmToken: String,
    @Json(name ="deviceType" ) val deviceType: String,
    @Json(name ="notifikacie") val notifications: List<NotificationItemRequest>
)
