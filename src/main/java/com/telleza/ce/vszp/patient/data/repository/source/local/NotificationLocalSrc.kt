/*
 * Declares suspending local access to the FCM token sync record and to device notifications; only
 * the record methods wrap outcomes in Result.
 */
package com.telleza.ce.vszp.patient.data.repository.source.local

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.local.entity.NotificationEntity
import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel

import kotlin.Unit

interface NotificationLocalSrc {

    suspend fun saveFcmSyncRecord(fcmToken: String): Result<Unit>

    /**
     * Success may still carry null, so callers must check both the Result and the value.
     */
    suspend fun loadLastRecord(): Result<NotificationEntity?>

    suspend fun loadNotifications(): List<DeviceNotificationModel>

    suspend fun loadLocalOnlyNotifications(): List<DeviceNotificationModel>

    suspend fun updateLocalOnlyNotificationFlag(notificationModel: DeviceNotificationModel)
}
