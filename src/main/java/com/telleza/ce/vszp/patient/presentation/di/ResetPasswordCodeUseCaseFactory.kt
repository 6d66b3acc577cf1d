/*
 * Supplies ResetPasswordCodeUseCase with the AccountRepository resolved from the Koin scope. Like
 * its sibling factories, this object holds no state, so one instance can serve every resolution.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordCodeUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResetPasswordCodeUseCaseFactory : (Scope, ParametersHolder) -> ResetPasswordCodeUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResetPasswordCodeUseCase {
        return ResetPasswordCodeUseCase(
            scope.get<AccountRepository>()
        )
    }

}
