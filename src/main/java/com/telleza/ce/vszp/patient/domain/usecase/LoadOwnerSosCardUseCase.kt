/*
 * Resolves the owner through LoadOwnerUseCase, then loads that owner's SOS card from the SOS card
 * repository.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.repository.SosCardRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository

class LoadOwnerSosCardUseCase(
    private val sosCardRepository: SosCardRepository,
    private val userRepository: UserRepository,
    private val loadOwnerUseCase: LoadOwnerUseCase,
) {

    suspend fun execute(): Result<SosCardModel?> {
        // Without authentication it returns a successful null and skips the owner lookup.
        if (!userRepository.isUserAuthenticated()) {
            return Result.success(null)
        }

        // An owner failure is passed on as is; the card repository then isn't called.
        return when (val userResult = loadOwnerUseCase.execute()) {
            is Result.Success -> sosCardRepository.loadSosCard(userResult.value)
            is Result.Failure -> userResult
        }
    }
}
