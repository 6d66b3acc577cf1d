/*
 * Builds an AddOtherPersonViewModel for Koin, taking the AddAnotherPersonType from the caller's
 * parameters and the registration use case and failure formatter from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.RegisterChildUseCase
import com.telleza.ce.vszp.patient.presentation.model.AddAnotherPersonType
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson.AddOtherPersonViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddOtherPersonViewModelDefinition : (Scope, ParametersHolder) -> AddOtherPersonViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AddOtherPersonViewModel {
        // Index 0 must hold an AddAnotherPersonType, and Koin's elementAt throws when fewer
        // parameters are supplied.
        return AddOtherPersonViewModel(
            type = params.elementAt<AddAnotherPersonType>(0, AddAnotherPersonType::class),
            registerChildUseCase = scope.get<RegisterChildUseCase>(),
            failureFormatter = scope.get<FailureFormatter>()
        )
    }
}
