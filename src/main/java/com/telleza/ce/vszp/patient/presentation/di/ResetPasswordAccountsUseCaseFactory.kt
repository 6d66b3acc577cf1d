/*
 * Builds ResetPasswordAccountsUseCase over the scope's AccountRepository. The reset-code,
 * new-password and account-owner verification factories in this package depend on this same
 * repository type.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.ResetPasswordAccountsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResetPasswordAccountsUseCaseFactory : (Scope, ParametersHolder) -> ResetPasswordAccountsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResetPasswordAccountsUseCase {
        return ResetPasswordAccountsUseCase(
            scope.get<AccountRepository>()
        )
    }

}
