/*
 * Decides whether a PIN must be entered by passing the user repository's current authentication
 * state into the PIN repository's check.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.PinRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class VerifyPinIsNeededUseCase internal constructor(
    private val userRepository: UserRepository,
    private val pinRepository: PinRepository
) {

    suspend fun execute(): Boolean =
        pinRepository.verifyIfPinIsNeeded(userRepository.isUserAuthenticated())
}
