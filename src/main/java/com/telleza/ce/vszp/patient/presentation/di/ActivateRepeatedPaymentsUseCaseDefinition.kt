/*
 * Builds an ActivateRepeatedPaymentsUseCase for Koin by taking the SaldoRepository from the
 * resolving scope and passing it to the use case's constructor.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.usecase.ActivateRepeatedPaymentsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActivateRepeatedPaymentsUseCaseDefinition : Function2<Scope, ParametersHolder, ActivateRepeatedPaymentsUseCase> {

    /**
     * Each call constructs a new use case, and Koin throws here if SaldoRepository has no binding.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): ActivateRepeatedPaymentsUseCase {
        return ActivateRepeatedPaymentsUseCase(
            _scope.get<SaldoRepository>()
        )
    }
}
