/*
 * Asks the repository to remove the unread notifications and returns nothing to the caller.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository

class RemoveAllUnreadNotificationUseCase(private val repository: NotificationRepository) {
    suspend fun execute() {
        repository.removeAllUnreadNotification()
    }
}
