/*
 * Creates a RepeatedPaymentsActivationViewModel for Koin from the repeated-payments levels loader,
 * the activation use case and the failure formatter, all resolved from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.ActivateRepeatedPaymentsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsLevelsUseCase
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation.RepeatedPaymentsActivationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepeatedPaymentsActivationViewModelFactory : (Scope, ParametersHolder) -> RepeatedPaymentsActivationViewModel {
    /**
     * The parameters holder is ignored, so the view model can be requested without parametersOf.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = RepeatedPaymentsActivationViewModel(
        scope.get<LoadRepeatedPaymentsLevelsUseCase>(),
        scope.get<ActivateRepeatedPaymentsUseCase>(),
        scope.get<FailureFormatter>()
    )
}
