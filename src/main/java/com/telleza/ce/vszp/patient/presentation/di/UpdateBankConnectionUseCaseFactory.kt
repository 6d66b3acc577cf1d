/*
 * Koin definition function producing an UpdateBankConnectionUseCase from the resolving scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.UpdateBankConnectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateBankConnectionUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateBankConnectionUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): UpdateBankConnectionUseCase {
        // The lookup type is inferred from the constructor parameter; Koin throws when it is
        // unregistered.
        return UpdateBankConnectionUseCase(scope.get())
    }
}
