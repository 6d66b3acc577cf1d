/*
 * Suspends while the PIN repository records the last active time, returning nothing.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.PinRepository

class SaveLastActiveTimeUseCase(private val pinRepository: PinRepository) {
    suspend fun execute() {
        pinRepository.saveLastActiveTime()
    }
}
