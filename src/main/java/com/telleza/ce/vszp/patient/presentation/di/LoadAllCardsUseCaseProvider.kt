/*
 * Builds a LoadAllCardsUseCase for Koin by resolving two repositories from the scope, each picked
 * by the type its constructor parameter declares.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadAllCardsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoadAllCardsUseCaseProvider : (Scope, ParametersHolder) -> LoadAllCardsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadAllCardsUseCase =
        LoadAllCardsUseCase(
            repository = scope.get(),
            accountRepository = scope.get(),
        )
}
