/*
 * Records a notification type as waiting via NotificationRepository.addNotificationType. It
 * returns Unit, so callers get no success or failure signal.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository

class AddUnreadNotificationInScreenUseCase(
    private val repository: NotificationRepository
) {
    suspend fun execute(notification: NotificationType) {
        repository.addNotificationType(notification)
    }
}
