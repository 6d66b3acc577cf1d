/*
 * Updates a device notification through the notification repository, sending along the FCM token
 * read from the integration repository.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.model.DeviceNotificationModel
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository

class SaveNotificationUseCase(
    private val repository: NotificationRepository,
    private val integrationRepository: IntegrationRepository
) {
    suspend fun execute(notification: DeviceNotificationModel): Result<Unit> {
        // The token is loaded again on each call, so the current value is used; the repository's
        // Result is returned as is.
        val token = integrationRepository.loadFcmToken()
        return repository.updateNotification(token, notification)
    }
}
