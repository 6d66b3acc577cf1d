/*
 * Creates an SmsGridAuthViewModel for Koin. It takes the authentication type and the registration
 * type from the caller, and the device authentication use case, the device registration use case
 * and the failure formatter from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.usecase.AuthenticateDeviceUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.smsgrid.SmsGridAuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SmsGridAuthViewModelFactory : (Scope, ParametersHolder) -> SmsGridAuthViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SmsGridAuthViewModel {
        // The parameter order is fixed: AuthType at index 0 and RegistrationType at index 1. Each
        // index is read as its own class, so passing the two values swapped does not produce a
        // valid view model.
        val authType = params.elementAt<AuthType>(0, AuthType::class)
        val registrationType = params.elementAt<RegistrationType>(1, RegistrationType::class)
        // In the constructor, the two caller values sit between the two use cases and the failure
        // formatter.
        return SmsGridAuthViewModel(
            scope.get<AuthenticateDeviceUseCase>(),
            scope.get<RegisterDeviceUseCase>(),
            authType,
            registrationType,
            scope.get<FailureFormatter>()
        )
    }
}
