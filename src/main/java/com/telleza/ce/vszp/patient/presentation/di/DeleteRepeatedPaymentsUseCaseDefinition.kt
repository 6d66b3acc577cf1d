/*
 * Creates DeleteRepeatedPaymentsUseCase instances when Koin asks for one, wiring in the
 * SaldoRepository found in the current scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.usecase.DeleteRepeatedPaymentsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeleteRepeatedPaymentsUseCaseDefinition : Function2<Scope, ParametersHolder, DeleteRepeatedPaymentsUseCase> {

    /**
     * The lookup runs on every call rather than once, so which repository instance is passed
     * depends on how SaldoRepository is bound in that scope.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): DeleteRepeatedPaymentsUseCase {
        return DeleteRepeatedPaymentsUseCase(
            _scope.get<SaldoRepository>()
        )
    }
}
