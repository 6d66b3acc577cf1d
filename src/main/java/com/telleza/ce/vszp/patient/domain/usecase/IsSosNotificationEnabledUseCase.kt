/*
 * Reports whether SOS notifications are enabled by asking the notification repository directly.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository

class IsSosNotificationEnabledUseCase(
    private val repository: NotificationRepository
) {
    suspend fun execute(): Boolean {
        return repository.isSosNotificationEnabled()
    }
}
