/*
 * Builds a RegisterChildUseCase, resolving its repository from the Koin scope by the constructor
 * parameter's type; the parameters holder is not read.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.RegisterChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object RegisterChildUseCaseProvider : (Scope, ParametersHolder) -> RegisterChildUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterChildUseCase =
        RegisterChildUseCase(
            repository = scope.get(),
        )
}
