package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.WelcomeBonusRepository
import kotlin.Unit

/**
 * Register to welcome bonus but does not load request type.
 */
internal class RegisterToWelcomeBonusUseCase(private val repository: WelcomeBonusRepository) {

    /**
     * A null IBAN or year is passed through as given, since this use case checks neither.
     */
    suspend fun execute(selectedUserVszpId: Long, iban: String?, year: Int?): Result<Unit> =
        repository.registerToWelcomeBonus(selectedUserVszpId, iban, year)
}
