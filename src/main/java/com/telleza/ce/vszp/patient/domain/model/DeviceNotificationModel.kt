/*
 * Pairs a possibly null notification type with whether it is enabled.
 */
package com.telleza.ce.vszp.patient.domain.model

data class DeviceNotificationModel(
    val notificationType: NotificationType?,
    val isEnabled: Boolean
)
