/*
 * Builds RepeatedPaymentsViewModel from a caller-supplied id and a summary loading use case
 * resolved from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsSummaryUseCase
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.RepeatedPaymentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The first parameter is destructured as a Long, so the caller must pass one, for example
 * parametersOf(42L); a missing or non-Long value fails at creation.
 */
internal val RepeatedPaymentsViewModelFactory: Scope.(ParametersHolder) -> RepeatedPaymentsViewModel = { (id: Long) ->
    RepeatedPaymentsViewModel(
        id,
        this.get<LoadRepeatedPaymentsSummaryUseCase>(),
    )
}
