/*
 * Builds a PaymentsTooltipVisitedUseCase from a Koin Scope, resolving an IntegrationRepository and
 * then a SaldoRepository to match the constructor's parameter order.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.usecase.PaymentsTooltipVisitedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object PaymentsTooltipVisitedUseCaseDefinition : Function2<Scope, ParametersHolder, PaymentsTooltipVisitedUseCase> {
    /**
     * If either repository has no definition in the scope, get throws and the use case is not
     * created.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): PaymentsTooltipVisitedUseCase = PaymentsTooltipVisitedUseCase(
		
		`$this$single`.get<IntegrationRepository>(),
		`$this$single`.get<SaldoRepository>()
	)
}
