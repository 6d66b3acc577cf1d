/*
 * Builds a RegistrationFormViewModel for Koin. It puts a caller-supplied RegistrationType first,
 * followed by four dependencies resolved from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form.RegistrationFormViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegistrationFormViewModelDefinition : (Scope, ParametersHolder) -> RegistrationFormViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegistrationFormViewModel {
        // The caller must pass the RegistrationType as parameter 0; otherwise resolution fails.
        val type = parametersHolder.get<RegistrationType>(0)
        return RegistrationFormViewModel(
            type,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
