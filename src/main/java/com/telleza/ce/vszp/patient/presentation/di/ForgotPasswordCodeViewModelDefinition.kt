/*
 * Builds a ForgotPasswordCodeViewModel for Koin. It takes two caller-supplied strings and two
 * dependencies resolved from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.code.ForgotPasswordCodeViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ForgotPasswordCodeViewModelDefinition : (Scope, ParametersHolder) -> ForgotPasswordCodeViewModel {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ForgotPasswordCodeViewModel {
		// The parameters are positional: email at 0 and birth number at 1. Both are Strings, so a
		// swapped call site still compiles but passes the values in the wrong roles.
		val email = parametersHolder.get<String>(0)
		val birthNumber = parametersHolder.get<String>(1)
		return ForgotPasswordCodeViewModel(
			email,
			birthNumber,
			scope.get(),
			scope.get()
		)
	}
}
