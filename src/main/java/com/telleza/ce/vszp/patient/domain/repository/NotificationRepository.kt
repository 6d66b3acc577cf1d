/*
 * Declares device notification operations: fetching them for a child flag, registering or updating
 * them with an FCM token, and tracking notification types waiting in screens. The fetch, setup and
 * update calls return a Result; the SOS check returns a plain Boolean; the type add, remove and
 * clear calls return nothing.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    suspend fun getNotifications(isChild: Boolean): Result<List<DeviceNotificationModel>>
    suspend fun setupNotifications(fcmToken: String): Result<Unit>
    suspend fun updateNotification(fcmToken: String?, notificationModel: DeviceNotificationModel): Result<Unit>
    suspend fun isSosNotificationEnabled(): Boolean
    suspend fun removeNotificationType(notification: NotificationType)
    suspend fun addNotificationType(notification: NotificationType)
    suspend fun removeAllUnreadNotification()
    /**
     * This is the only non-suspending member here; it returns a Flow, so collectors see the
     * waiting types as they change.
     */
    fun getWaitingNotificationsInScreens(): Flow<List<NotificationType>>
}
