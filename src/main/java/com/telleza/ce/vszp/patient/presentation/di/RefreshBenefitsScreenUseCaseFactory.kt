/*
 * Assembles RefreshBenefitsScreenUseCase from four other use cases. Each is looked up in the same
 * Koin scope rather than built here, so every one of them needs its own definition there, or
 * scope.get throws before the constructor runs.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.MarketingUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RefreshBenefitsScreenUseCase
import com.telleza.ce.vszp.patient.domain.usecase.WalletUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadBenefitsUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusAvailableSumUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefreshBenefitsScreenUseCaseFactory : (Scope, ParametersHolder) -> RefreshBenefitsScreenUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RefreshBenefitsScreenUseCase {
        // Arguments are positional, so they must follow the constructor order: wallet, marketing,
        // benefits, then welcome-bonus sum.
        return RefreshBenefitsScreenUseCase(
            scope.get<WalletUseCase>(),
            scope.get<MarketingUseCase>(),
            scope.get<LoadBenefitsUseCase>(),
            scope.get<LoadWelcomeBonusAvailableSumUseCase>(),
        )
    }

}
