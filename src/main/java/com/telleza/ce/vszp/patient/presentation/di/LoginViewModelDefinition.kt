package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.auth.login.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * userName is the caller's first parameter; every other dependency is resolved from the Koin scope
 * by its type.
 */
internal object LoginViewModelDefinition : (Scope, ParametersHolder) -> LoginViewModel {
    override fun invoke(scope: Scope, args: ParametersHolder): LoginViewModel =
        LoginViewModel(
            userName = args.elementAt(0, String::class),
            loginUserUseCase = scope.get(),
            failureFormatter = scope.get()
        )
}
