/*
 * Serves notification data from two local stores. Notification lists and the local-only flag go
 * straight to the preference source and return plain values. FCM sync records are read and written
 * through the DAO on the IO dispatcher. Any Exception a DAO call throws is turned into a
 * GeneralFailure rather than propagated, so callers receive a Result.
 */
package com.telleza.ce.vszp.patient.data.framework.local

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.local.dao.NotificationDao
import com.telleza.ce.vszp.patient.data.framework.local.entity.NotificationEntity
import com.telleza.ce.vszp.patient.data.repository.source.local.DefaultPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.local.NotificationLocalSrc
import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel

import kotlinx.coroutines.withContext

internal class NotificationLocalSrcImpl(
    private val appDispatchers: AppDispatchers,
    private val notificationDao: NotificationDao,
    private val defaultPreferenceSrc: DefaultPreferenceSrc,
) : NotificationLocalSrc {

    override suspend fun loadNotifications(): List<DeviceNotificationModel> =
        defaultPreferenceSrc.loadNotifications()

    override suspend fun loadLocalOnlyNotifications(): List<DeviceNotificationModel> =
        defaultPreferenceSrc.loadLocalOnlyNotifications()

    /**
     * Passes the model through as given; this class adds no checks or dispatcher switching around
     * preference calls.
     */
    override suspend fun updateLocalOnlyNotificationFlag(notificationModel: DeviceNotificationModel) =
        defaultPreferenceSrc.updateLocalOnlyNotificationFlag(notificationModel)

    override suspend fun loadLastRecord(): Result<NotificationEntity?> =
        withContext(appDispatchers.io) {
            try {
                // A Success can carry a null entity, and that still counts as a successful read,
                // separate from a Failure.
                Result.Success(value = notificationDao.loadLastRecord())
            } catch (exception: Exception) {
                Result.Failure.GeneralFailure(exception)
            }
        }

    override suspend fun saveFcmSyncRecord(fcmToken: String): Result<Unit> =
        withContext(appDispatchers.io) {
            try {
                // Each call stamps the token with the current wall-clock time in epoch
                // milliseconds as its lastSyncTime.
                notificationDao.insert(
                    NotificationEntity(
                        lastSyncTime = System.currentTimeMillis(),
                        token = fcmToken,
                    ),
                )
                Result.Success(value = Unit)
            } catch (exception: Exception) {
                Result.Failure.GeneralFailure(exception)
            }
        }
}
