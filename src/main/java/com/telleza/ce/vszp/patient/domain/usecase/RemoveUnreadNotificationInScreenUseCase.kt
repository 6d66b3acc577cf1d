/*
 * Removes one notification type through the notification repository, passing the given value
 * straight through and returning nothing.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository

class RemoveUnreadNotificationInScreenUseCase(
        private val repository: NotificationRepository
) {

    suspend fun execute(notification: NotificationType) {
        repository.removeNotificationType(notification)
    }
}
