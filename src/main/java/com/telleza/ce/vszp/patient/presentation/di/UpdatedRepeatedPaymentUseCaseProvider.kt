/*
 * Supplies a Koin definition that builds UpdatedRepeatedPaymentUseCase around the SaldoRepository
 * resolved in the calling scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.usecase.UpdatedRepeatedPaymentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdatedRepeatedPaymentUseCaseProvider :
    Function2<Scope, ParametersHolder, UpdatedRepeatedPaymentUseCase> {

    /**
     * This provider shares its SaldoRepository dependency with the payment gateway provider, and
     * whatever instance the scope returns goes straight into the constructor.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UpdatedRepeatedPaymentUseCase = UpdatedRepeatedPaymentUseCase(scope.get<SaldoRepository>())
}
