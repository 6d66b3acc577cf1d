/*
 * Declares synchronous notification reads and a flag update that mirror NotificationLocalSrc's
 * notification methods, without suspend.
 */
package com.telleza.ce.vszp.patient.data.repository.source.local

import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel

interface DefaultPreferenceSrc {

    fun loadNotifications(): List<DeviceNotificationModel>

    fun loadLocalOnlyNotifications(): List<DeviceNotificationModel>

    fun updateLocalOnlyNotificationFlag(notificationModel: DeviceNotificationModel)
}
