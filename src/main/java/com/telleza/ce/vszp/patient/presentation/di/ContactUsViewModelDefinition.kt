/*
 * Builds a ContactUsViewModel for Koin. It resolves all four constructor arguments from the scope
 * by inferred type and ignores caller parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.contactus.ContactUsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactUsViewModelDefinition : (Scope, ParametersHolder) -> ContactUsViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ContactUsViewModel {
        return ContactUsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
