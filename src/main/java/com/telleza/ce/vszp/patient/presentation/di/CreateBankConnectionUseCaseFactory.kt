/*
 * Koin definition function that produces a CreateBankConnectionUseCase from the scope that
 * requests it.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.CreateBankConnectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateBankConnectionUseCaseFactory :
    Function2<Scope, ParametersHolder, CreateBankConnectionUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CreateBankConnectionUseCase {
        // Resolution type follows the constructor parameter; Koin raises an exception if nothing
        // matches.
        return CreateBankConnectionUseCase(scope.get())
    }
}
