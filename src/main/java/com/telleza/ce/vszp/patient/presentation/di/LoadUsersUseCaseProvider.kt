/*
 * Builds a LoadUsersUseCase with one repository taken from the Koin scope; resolution fails with a
 * Koin exception if that type has no definition.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadUsersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoadUsersUseCaseProvider : (Scope, ParametersHolder) -> LoadUsersUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadUsersUseCase =
        LoadUsersUseCase(
            repository = scope.get(),
        )
}
