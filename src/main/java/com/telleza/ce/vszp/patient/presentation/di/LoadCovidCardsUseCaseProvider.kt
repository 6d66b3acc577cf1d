/*
 * Builds a LoadCovidCardsUseCase with a repository and an account repository, both resolved from
 * the Koin scope by parameter type; the passed parameters are not read.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadCovidCardsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoadCovidCardsUseCaseProvider : (Scope, ParametersHolder) -> LoadCovidCardsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadCovidCardsUseCase =
        LoadCovidCardsUseCase(
            repository = scope.get(),
            accountRepository = scope.get(),
        )
}
