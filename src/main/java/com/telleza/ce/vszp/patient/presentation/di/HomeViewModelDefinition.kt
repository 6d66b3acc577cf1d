/*
 * Builds a HomeViewModel for Koin with all thirteen constructor dependencies taken from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : (Scope, ParametersHolder) -> HomeViewModel {
    /**
     * Each scope.get infers its type from the constructor parameter it fills. Every invoke builds
     * a new view model, while whether the dependencies are shared depends on how they are defined
     * in the scope.
     */
    override fun invoke(scope: Scope, args: ParametersHolder): HomeViewModel =
        HomeViewModel(
            notificationRepository = scope.get(),
            saldoUseCase = scope.get(),
            userRepository = scope.get(),
            bannersUseCase = scope.get(),
            walletUseCase = scope.get(),
            marketingUseCase = scope.get(),
            accountRepository = scope.get(),
            refreshHomeScreenUseCase = scope.get(),
            loadBenefitsUseCase = scope.get(),
            integrationRepository = scope.get(),
            loadSecurityChallengeUseCase = scope.get(),
            failureFormatter = scope.get(),
            remoteConfigManager = scope.get()
        )

}
