/*
 * Builds a ContactUsReasonViewModel for Koin. It fills all four constructor arguments from the
 * scope by inferred type and takes no caller parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.contactus.reason.ContactUsReasonViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactUsReasonViewModelDefinition : (Scope, ParametersHolder) -> ContactUsReasonViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ContactUsReasonViewModel {
        // Each get() resolves whatever type the constructor expects at that position.
        return ContactUsReasonViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
