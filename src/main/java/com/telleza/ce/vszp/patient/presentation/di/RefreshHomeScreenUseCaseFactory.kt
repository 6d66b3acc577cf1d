/*
 * Assembles RefreshHomeScreenUseCase from six use cases resolved from the Koin scope. If any one
 * of them has no definition, scope.get throws and the screen use case is never constructed.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.BannersUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadSecurityChallengeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.MarketingUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RefreshHomeScreenUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaldoUseCase
import com.telleza.ce.vszp.patient.domain.usecase.WalletUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadBenefitsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefreshHomeScreenUseCaseFactory : (Scope, ParametersHolder) -> RefreshHomeScreenUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RefreshHomeScreenUseCase {
        // Positional order must match the constructor: banners, wallet, marketing, saldo, security
        // challenge, then benefits. WalletUseCase and MarketingUseCase are also requested by
        // RefreshBenefitsScreenUseCaseFactory.
        return RefreshHomeScreenUseCase(
            scope.get<BannersUseCase>(),
            scope.get<WalletUseCase>(),
            scope.get<MarketingUseCase>(),
            scope.get<SaldoUseCase>(),
            scope.get<LoadSecurityChallengeUseCase>(),
            scope.get<LoadBenefitsUseCase>(),
        )
    }

}
