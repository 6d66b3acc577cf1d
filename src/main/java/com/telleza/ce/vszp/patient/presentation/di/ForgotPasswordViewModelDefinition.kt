/*
 * Builds a ForgotPasswordViewModel for Koin by resolving both constructor arguments from the
 * scope. It takes no caller parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.email.ForgotPasswordViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ForgotPasswordViewModelDefinition : (Scope, ParametersHolder) -> ForgotPasswordViewModel {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ForgotPasswordViewModel {
		return ForgotPasswordViewModel(
			scope.get(),
			scope.get()
		)
	}
}
