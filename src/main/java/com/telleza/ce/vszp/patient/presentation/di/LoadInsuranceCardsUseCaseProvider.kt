/*
 * Builds a LoadInsuranceCardsUseCase for Koin, resolving its repository and account repository
 * from the scope, and creates a new instance on every invocation.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceCardsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoadInsuranceCardsUseCaseProvider : (Scope, ParametersHolder) -> LoadInsuranceCardsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadInsuranceCardsUseCase =
        LoadInsuranceCardsUseCase(
            repository = scope.get(),
            accountRepository = scope.get(),
        )
}
