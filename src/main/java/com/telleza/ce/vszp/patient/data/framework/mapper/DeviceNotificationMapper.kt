/*
 * Converts a device notification response into its domain model, resolving the raw notification
 * type through NotificationType.get and copying the enabled flag unchanged.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.DeviceNotificationResponse
import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel
import com.telleza.ce.vszp.patient.domain.model.NotificationType

fun DeviceNotificationResponse.toModel(): DeviceNotificationModel {
    return DeviceNotificationModel(
        NotificationType.get(notificationType),
        isNotificationEnabled
    )
}
