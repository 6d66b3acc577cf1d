/*
 * Builds a LoadUserSubjectIdUseCase whose only dependency, an account repository, is resolved from
 * the Koin scope by the constructor parameter's type; parameters are not read.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadUserSubjectIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoadUserSubjectIdUseCaseProvider : (Scope, ParametersHolder) -> LoadUserSubjectIdUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadUserSubjectIdUseCase =
        LoadUserSubjectIdUseCase(
            accountRepository = scope.get(),
        )
}
