/*
 * Koin definition that yields a LoadRepeatedPaymentsLevelsUseCase, whose only dependency,
 * SaldoRepository, comes from the scope doing the resolution.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsLevelsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadRepeatedPaymentsLevelsUseCaseDefinition : Function2<Scope, ParametersHolder, LoadRepeatedPaymentsLevelsUseCase> {

    /**
     * Returns a fresh use case on each call, and any failure to resolve the repository propagates
     * out of this call.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): LoadRepeatedPaymentsLevelsUseCase {
        return LoadRepeatedPaymentsLevelsUseCase(
            _scope.get<SaldoRepository>()
        )
    }
}
