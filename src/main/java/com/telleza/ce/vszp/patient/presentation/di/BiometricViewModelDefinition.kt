/*
 * Builds a BiometricViewModel for Koin from one dependency resolved by type from the scope. It
 * ignores caller parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.biometric.BiometricViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BiometricViewModelDefinition : (Scope, ParametersHolder) -> BiometricViewModel {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BiometricViewModel {
		return BiometricViewModel(
			scope.get()
		)
	}
}
