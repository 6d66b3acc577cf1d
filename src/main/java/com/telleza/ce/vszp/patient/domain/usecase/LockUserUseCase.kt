/*
 * Locks the user by setting the PIN lock flag, then saving a last active time of zero with the
 * flag false.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.PinRepository

class LockUserUseCase(private val pinRepository: PinRepository) {

    suspend fun execute() {
        pinRepository.setLocked(true)
        pinRepository.saveLastActiveTime(0L, false)
    }
}
