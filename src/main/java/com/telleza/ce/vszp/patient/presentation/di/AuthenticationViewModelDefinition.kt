/*
 * Koin definition for AuthenticationViewModel that combines two call-time parameters with seven
 * dependencies resolved from the scope. The caller must pass a RegistrationType and then a
 * LoginModel, in that order, through the parameters holder. Every other value comes from a scope
 * lookup.
 */
package com.telleza.ce.vszp.patient.presentation.di

import androidx.lifecycle.SavedStateHandle
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.integrationapi.ConstantProvider
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.model.LoginModel
import com.telleza.ce.vszp.patient.domain.usecase.AuthenticateDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceIdUseCase
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.AuthenticationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthenticationViewModelDefinition :
    Function2<Scope, ParametersHolder, AuthenticationViewModel> {

    override fun invoke(scope: Scope, it: ParametersHolder) =
        AuthenticationViewModel(
            savedState = scope.get<SavedStateHandle>(),
            registrationType = it.elementAt(0, RegistrationType::class),
            loginModel = it.elementAt(1, LoginModel::class),
            saveDeviceIdUseCase = scope.get<SaveDeviceIdUseCase>(),
            registerDeviceUseCase = scope.get<RegisterDeviceUseCase>(),
            authenticateDeviceUseCase = scope.get<AuthenticateDeviceUseCase>(),
            failureFormatter = scope.get<FailureFormatter>(),
            integrationRepository = scope.get<IntegrationRepository>(),
            constantProvider = scope.get<ConstantProvider>(),
        )
}
