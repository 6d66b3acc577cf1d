/*
 * Builds a LoadInsuranceCardsLocallyUseCase from a cards repository and an integration repository,
 * each looked up in the Koin scope by the type its constructor parameter expects.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceCardsLocallyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoadInsuranceCardsLocallyUseCaseProvider : (Scope, ParametersHolder) -> LoadInsuranceCardsLocallyUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadInsuranceCardsLocallyUseCase =
        LoadInsuranceCardsLocallyUseCase(
            cardsRepository = scope.get(),
            integrationRepository = scope.get(),
        )
}
