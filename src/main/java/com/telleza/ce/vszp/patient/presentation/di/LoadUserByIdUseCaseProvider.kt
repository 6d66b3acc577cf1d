/*
 * Builds a LoadUserByIdUseCase from its single repository, resolved from the Koin scope by type;
 * the parameters holder is not read.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadUserByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoadUserByIdUseCaseProvider : (Scope, ParametersHolder) -> LoadUserByIdUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadUserByIdUseCase =
        LoadUserByIdUseCase(
            repository = scope.get(),
        )
}
