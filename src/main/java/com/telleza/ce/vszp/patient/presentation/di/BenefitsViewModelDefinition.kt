/*
 * Builds a BenefitsViewModel for Koin, resolving all eight constructor dependencies from the scope
 * by type.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.BenefitsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BenefitsViewModelDefinition : (Scope, ParametersHolder) -> BenefitsViewModel {
    /**
     * args is never read, so any parameters the caller passes are ignored. Each dependency needs
     * its own definition in the scope, or its get call fails when the view model is created.
     */
    override fun invoke(scope: Scope, args: ParametersHolder): BenefitsViewModel =
        BenefitsViewModel(
            userRepository = scope.get(),
            walletUseCase = scope.get(),
            marketingUseCase = scope.get(),
            failureFormatter = scope.get(),
            accountRepository = scope.get(),
            refreshUseCase = scope.get(),
            loadBenefitsUseCase = scope.get(),
            loadWelcomeBenefitSumUseCase = scope.get()
        )

}
