/*
 * Supplies a Koin definition that produces LoadTutorialUseCase backed by the scope's
 * MarketingRepository.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.MarketingRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadTutorialUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadTutorialUseCaseProvider :
    Function2<Scope, ParametersHolder, LoadTutorialUseCase> {

    /**
     * The expression body infers LoadTutorialUseCase as the return type, and get throws if
     * MarketingRepository cannot be resolved.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        LoadTutorialUseCase(scope.get<MarketingRepository>())
}
