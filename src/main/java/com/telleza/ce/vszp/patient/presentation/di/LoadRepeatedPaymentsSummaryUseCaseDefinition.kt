/*
 * Creates LoadRepeatedPaymentsSummaryUseCase for injection, taking the SaldoRepository from the
 * calling Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsSummaryUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadRepeatedPaymentsSummaryUseCaseDefinition : Function2<Scope, ParametersHolder, LoadRepeatedPaymentsSummaryUseCase> {

    /**
     * The activate, delete and levels definitions here ask for the same repository type, so all of
     * them receive whichever SaldoRepository that scope binds.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): LoadRepeatedPaymentsSummaryUseCase {
        return LoadRepeatedPaymentsSummaryUseCase(
            _scope.get<SaldoRepository>()
        )
    }
}
