/*
 * Fetches device notifications by passing the isChild flag to the notification repository and
 * returning its result as it comes back.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository

class LoadNotificationsUseCase(
    private val repository: NotificationRepository
) {
    suspend fun execute(isChild: Boolean): Result<List<DeviceNotificationModel>> {
        return repository.getNotifications(isChild)
    }
}
