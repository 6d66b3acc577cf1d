/*
 * Builds a LoadOwnerUseCase, resolving appDispatchers plus integration and account repositories
 * from the Koin scope, each matched by the type of its constructor parameter.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadOwnerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoadOwnerUseCaseProvider : (Scope, ParametersHolder) -> LoadOwnerUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadOwnerUseCase =
        LoadOwnerUseCase(
            appDispatchers = scope.get(),
            integrationRepository = scope.get(),
            accountRepository = scope.get()
        )
}
