/*
 * Creates a NewPayerViewModel for Koin from three dependencies resolved in the given scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceRelationshipEnumeratorUseCase
import com.telleza.ce.vszp.patient.domain.usecase.NotifyAboutNewInsurancePayerUseCase
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.newPayer.NewPayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NewPayerViewModelFactory : (Scope, ParametersHolder) -> NewPayerViewModel {
    /**
     * No injection parameters are read. The failure formatter comes first, then the relationship
     * enumerator loader, then the notify use case, matching the constructor's positional order.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = NewPayerViewModel(
        scope.get<FailureFormatter>(),
        scope.get<LoadInsuranceRelationshipEnumeratorUseCase>(),
        scope.get<NotifyAboutNewInsurancePayerUseCase>()
    )
}
