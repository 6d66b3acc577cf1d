/*
 * Produces LoadBankConnectionsUseCase instances for Koin, taking the one dependency from the
 * requesting scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadBankConnectionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadBankConnectionsUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadBankConnectionsUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LoadBankConnectionsUseCase {
        // Koin resolves by the inferred constructor parameter type and throws when that type is
        // unregistered.
        return LoadBankConnectionsUseCase(scope.get())
    }
}
