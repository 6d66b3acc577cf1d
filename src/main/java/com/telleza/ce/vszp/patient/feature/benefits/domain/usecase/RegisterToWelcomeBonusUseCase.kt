package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.WelcomeBonusRepository
import kotlin.Unit

/**
 * Register to welcome bonus but does not load request type.
 */
class RegisterToWelcomeBonusUseCase(private val repository: WelcomeBonusRepository) {

    /**
     * A null year is passed through as given, since this use case does not check it.
     */
    suspend fun execute(vszpId: Long, iban: String, year: Int?): Result<Unit> =
        repository.registerToWelcomeBonus(vszpId, iban, year)
}
