/*
 * Wraps the welcome bonus repository's IBAN update as a use case and returns the repository's
 * Result as it comes.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.WelcomeBonusRepository

class UpdateWelcomeBonusIbanUseCase(
    private val repository: WelcomeBonusRepository,
) {
    /**
     * The IBAN is forwarded unchanged.
     */
    suspend fun execute(iban: String): Result<Unit> =
        repository.updateWelcomeBonusIban(iban)
}
