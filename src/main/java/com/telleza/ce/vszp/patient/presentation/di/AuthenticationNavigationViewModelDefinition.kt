/*
 * Builds an AuthenticationNavigationViewModel for Koin. It resolves both constructor arguments
 * from the scope by type and reads nothing from the caller's parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.auth.navigation.AuthenticationNavigationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthenticationNavigationViewModelDefinition : (Scope, ParametersHolder) -> AuthenticationNavigationViewModel {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthenticationNavigationViewModel {
		// The two scope.get() calls each infer their type from the constructor parameter in that
		// position.
		return AuthenticationNavigationViewModel(
			scope.get(),
			scope.get(),
		)
	}
}
