/*
 * Clears the PIN lock and returns the result of an access-token refresh.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.AccessTokenModel
import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import com.telleza.ce.vszp.patient.domain.repository.PinRepository

class UnlockAppRefreshTokenUseCaseUseCase internal constructor(
    private val repository: PinRepository,
    private val authRepository: AuthRepository
) {
    suspend fun execute(): Result<AccessTokenModel> {
        // The lock is cleared before the refresh and stays cleared even if the refresh fails.
        repository.setLocked(false)
        return authRepository.refreshToken()
    }
}
