/*
 * Creates a PharmacyAuthViewModel. The caller passes three runtime values, which are combined with
 * the authenticate and register device use cases and a failure formatter resolved from the Koin
 * scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.domain.usecase.AuthenticateDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy.PharmacyAuthViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PharmacyAuthViewModelFactory : Function2<Scope, ParametersHolder, PharmacyAuthViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): PharmacyAuthViewModel {
		// Indexes 0, 1 and 2 fix the order callers must pass values: AuthType first, then
		// LoginModel, then RegistrationType.
		val authType = params.elementAt<AuthType>(0, AuthType::class)
		val loginModel = params.elementAt<LoginModel>(1, LoginModel::class)
		val registrationType = params.elementAt<RegistrationType>(2, RegistrationType::class)
		// The constructor order differs from the parameter order: use cases first, then the three
		// runtime values, then the formatter last.
		return PharmacyAuthViewModel(
			scope.get<AuthenticateDeviceUseCase>(),
			scope.get<RegisterDeviceUseCase>(),
			authType,
			loginModel,
			registrationType,
			scope.get<FailureFormatter>()
		)
	}
}
