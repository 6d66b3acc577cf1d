/*
 * Koin definition function that builds a LoginUserUseCase from the requesting scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoginUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginUserUseCaseFactory :
    Function2<Scope, ParametersHolder, LoginUserUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LoginUserUseCase {
        // Resolution type is inferred from the constructor; an unregistered type throws.
        return LoginUserUseCase(scope.get())
    }
}
