/*
 * Builds a ForgotPasswordNewPasswordViewModel for Koin. It takes four caller-supplied strings and
 * then three dependencies resolved from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.newpassword.ForgotPasswordNewPasswordViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ForgotPasswordNewPasswordViewModelDefinition : (Scope, ParametersHolder) -> ForgotPasswordNewPasswordViewModel {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ForgotPasswordNewPasswordViewModel {
		// The caller must supply four Strings in this exact order: account id, token, email, birth
		// number. Because all four share one type, a mistake in ordering only shows at runtime.
		val accountId = parametersHolder.get<String>(0)
		val token = parametersHolder.get<String>(1)
		val email = parametersHolder.get<String>(2)
		val birthNumber = parametersHolder.get<String>(3)
		return ForgotPasswordNewPasswordViewModel(
			accountId,
			token,
			email,
			birthNumber,
			scope.get(),
			scope.get(),
			scope.get()
		)
	}
}
