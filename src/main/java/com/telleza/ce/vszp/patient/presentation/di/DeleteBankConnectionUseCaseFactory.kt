/*
 * Koin definition function producing a DeleteBankConnectionUseCase from whatever scope requests
 * it.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.DeleteBankConnectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteBankConnectionUseCaseFactory :
    Function2<Scope, ParametersHolder, DeleteBankConnectionUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DeleteBankConnectionUseCase {
        // The dependency type comes from the constructor signature; resolution throws if Koin
        // holds no match.
        return DeleteBankConnectionUseCase(scope.get())
    }
}
