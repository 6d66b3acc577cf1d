/*
 * Decides whether to show the PIN by passing the user's authentication state to the PIN
 * repository.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.PinRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class ShouldShowPinUseCase(
    private val userRepository: UserRepository,
    private val pinRepository: PinRepository
) {
    suspend fun execute(): Boolean {
        // Authentication is read first because the PIN check takes it as input.
        val isUserAuthenticated = userRepository.isUserAuthenticated()
        return pinRepository.shouldShowPin(isUserAuthenticated)
    }
}
