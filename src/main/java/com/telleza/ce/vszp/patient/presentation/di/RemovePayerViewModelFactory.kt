/*
 * Creates a RemovePayerViewModel for Koin. It combines an insurance relationship supplied by the
 * caller with the failure formatter and the payer removal use case taken from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.RemoveInsurancePayerUseCase
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer.RemovePayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemovePayerViewModelFactory : (Scope, ParametersHolder) -> RemovePayerViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RemovePayerViewModel {
        // Index 0 is read as an InsuranceRelationshipState, so the caller must pass that state as
        // the first and only injection parameter.
        val state = params.elementAt<InsuranceRelationshipState>(0, InsuranceRelationshipState::class)
        return RemovePayerViewModel(
            scope.get<FailureFormatter>(),
            state,
            scope.get<RemoveInsurancePayerUseCase>()
        )
    }
}
