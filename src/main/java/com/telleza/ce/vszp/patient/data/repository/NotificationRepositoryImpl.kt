/*
 * Combines a store of notification types waiting in screens, remote and local sources of device
 * notification settings, and a key store that supplies the device id for each remote call. Domain
 * NotificationType values are matched to the data store enum by their shared value, and a type
 * with no counterpart is ignored. Notification lists merge backend results with local-only ones.
 * Updates go to local storage for local-only types and to the backend otherwise. Push token setup
 * runs under a mutex and compares the token with the last saved sync record.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.KeyStore
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.DeviceNotificationResponse
import com.telleza.ce.vszp.patient.data.framework.local.entity.datastore.NotificationTypeDataStoreEnum
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.local.NotificationDataStore
import com.telleza.ce.vszp.patient.data.repository.source.local.NotificationLocalSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.NotificationRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NotificationRepositoryImpl(
    private val dataStore: NotificationDataStore,
    private val notificationRemoteSrc: NotificationRemoteSrc,
    private val notificationLocalSrc: NotificationLocalSrc,
    private val keyStore: KeyStore,
) : NotificationRepository {

    override fun getWaitingNotificationsInScreens(): Flow<List<NotificationType>> =
        dataStore.getWaitingNotificationsInScreens().map { unreadNotificationsInScreens ->
            unreadNotificationsInScreens.mapNotNull { notificationTypeEnum ->
                NotificationType.get(notificationTypeEnum.value)
            }
        }

    override suspend fun addNotificationType(notification: NotificationType) {
        // When the domain value has no data store enum counterpart, the call does nothing and
        // reports no error; removal below behaves the same way.
        NotificationTypeDataStoreEnum.get(notification.value)?.let { notificationTypeEnum ->
            dataStore.addNotification(notificationTypeEnum)
        }
    }

    override suspend fun removeNotificationType(notification: NotificationType) {
        NotificationTypeDataStoreEnum.get(notification.value)?.let { notificationTypeEnum ->
            dataStore.removeNotification(notificationTypeEnum)
        }
    }

    override suspend fun removeAllUnreadNotification() {
        dataStore.clear()
    }

    override suspend fun getNotifications(isChild: Boolean): Result<List<DeviceNotificationModel>> {
        val deviceId = keyStore.loadDeviceId()
        // A remote failure is returned as is, so local-only notifications are not returned either
        // in that case.
        return when (val remoteResult = notificationRemoteSrc.getNotifications(deviceId)) {
            is Result.Success -> {
                val notifications = remoteResult.value
                val localNotifications = notificationLocalSrc.loadLocalOnlyNotifications()

                Result.Success(
                    buildList {
                        // Backend entries come first and local-only ones follow; nothing is
                        // deduplicated between them.
                        addAll(notifications.map(DeviceNotificationResponse::toModel))
                        addAll(localNotifications)
                    }.filter {
                        if (isChild) {
                            // Comparing with true means an entry whose notificationType is null is
                            // excluded for a child.
                            it.notificationType?.isAvailableToChild == true
                        } else {
                            true
                        }
                    }
                )
            }

            is Result.Failure -> remoteResult
        }
    }

    override suspend fun updateNotification(
        fcmToken: String?,
        notificationModel: DeviceNotificationModel
    ): Result<Unit> {
        // Local-only types never reach the backend, and the method reports success once the local
        // flag is updated.
        if (notificationModel.notificationType?.isLocalOnly == true) {
            notificationLocalSrc.updateLocalOnlyNotificationFlag(notificationModel)
            return Result.success(Unit)
        }
        val deviceId = keyStore.loadDeviceId()
        return notificationRemoteSrc.updateNotifications(deviceId, fcmToken, listOf(notificationModel))
    }

    override suspend fun isSosNotificationEnabled(): Boolean {
        // A missing SOS entry counts as disabled and yields false.
        return notificationLocalSrc.loadNotifications()
            .find { it.notificationType == NotificationType.SOS }?.isEnabled ?: false
    }

    /**
     * If there is no sync record yet, the stored notifications are loaded and sent to the backend.
     * If notifications are already set up we check if fcm has changed.
     */
    override suspend fun setupNotifications(fcmToken: String): Result<Unit> {
        // Assigned inside the lock and returned after the lock is released.
        var updateAndSaveResult: Result<Unit> = Result.success(Unit)

        mutex.withLock {
            val lastSyncRecord = notificationLocalSrc.loadLastRecord()
            updateAndSaveResult = when (lastSyncRecord) {
                is Result.Success -> {
                    when {
                        // With no sync record yet, all stored notifications are sent with the
                        // token.
                        lastSyncRecord.value == null -> {
                            updateAndSaveLastSyncTime(
                                fcmToken,
                                notificationLocalSrc.loadNotifications()
                            )
                        }

                        // With a record whose token differs, only the new token is sent, with an
                        // empty notification list.
                        fcmToken != lastSyncRecord.value?.token -> {
                            updateAndSaveLastSyncTime(
                                fcmToken,
                                emptyList()
                            )
                        }

                        else -> {
                            // Same token as the last record, so nothing is sent.
                            Result.success(Unit)
                        }
                    }
                }

                is Result.Failure -> lastSyncRecord
            }
        }
        return updateAndSaveResult
    }

    private suspend fun updateAndSaveLastSyncTime(
        fcmToken: String,
        notifications: List<DeviceNotificationModel>
    ): Result<Unit> {
        val deviceId = keyStore.loadDeviceId()
        val backendResult = notificationRemoteSrc.updateNotifications(
            deviceId,
            fcmToken,
            notifications.filter { it.notificationType?.isLocalOnly == false }
        )

        // On backend success, the result of saving the sync record becomes the method result, and
        // setupNotifications compares later tokens against it.
        return when (backendResult) {
            is Result.Success -> {
                // everything is fine, update successful
                notificationLocalSrc.saveFcmSyncRecord(fcmToken)
            }

            is Result.Failure -> {
                backendResult
            }
        }
    }

    /**
     * Shared by every setupNotifications call on this instance, so two concurrent first setups
     * cannot both find no record and send.
     */
    private val mutex = Mutex()
}
