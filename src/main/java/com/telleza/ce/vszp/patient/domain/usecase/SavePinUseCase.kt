/*
 * Stores a PIN through the PIN repository without suspending, returning the repository's Result
 * unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.repository.PinRepository

class SavePinUseCase(private val pinRepository: PinRepository) {
    fun savePin(pin: String): Result<Unit> = pinRepository.savePin(pin)
}
