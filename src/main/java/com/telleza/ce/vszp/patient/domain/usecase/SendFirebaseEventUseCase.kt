/*
 * Forwards a Firebase event to the integration repository without suspending; nothing is returned
 * to the caller.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository

class SendFirebaseEventUseCase(private val integrationRepository: IntegrationRepository) {
    fun execute(event: FirebaseEvent) {
        integrationRepository.sendFirebaseEvent(event)
    }
}
