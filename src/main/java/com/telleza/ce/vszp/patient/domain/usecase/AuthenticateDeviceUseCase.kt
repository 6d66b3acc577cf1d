/*
 * Hands an AuthType to AuthRepository.authenticateDevice and returns whatever that suspend call
 * returns, with no extra logic.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository

class AuthenticateDeviceUseCase(private val authRepository: AuthRepository) {
    suspend fun execute(input: AuthType) = authRepository.authenticateDevice(input)
}
