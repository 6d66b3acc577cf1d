/*
 * Builds a ChangeSelectedUserUseCase for Koin, resolving its single repository dependency from the
 * scope and leaving the parameters holder unread.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.ChangeSelectedUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ChangeSelectedUserUseCaseProvider : (Scope, ParametersHolder) -> ChangeSelectedUserUseCase {
    /**
     * Each invocation constructs a new use case instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeSelectedUserUseCase =
        ChangeSelectedUserUseCase(
            repository = scope.get(),
        )
}
