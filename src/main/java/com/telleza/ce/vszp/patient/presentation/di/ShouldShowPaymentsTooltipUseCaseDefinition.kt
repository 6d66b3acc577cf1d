/*
 * Builds a ShouldShowPaymentsTooltipUseCase from a Koin Scope using only its SaldoRepository, the
 * same repository type that PaymentsTooltipVisitedUseCase receives alongside an
 * IntegrationRepository.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowPaymentsTooltipUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ShouldShowPaymentsTooltipUseCaseDefinition : Function2<Scope, ParametersHolder, ShouldShowPaymentsTooltipUseCase> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): ShouldShowPaymentsTooltipUseCase = ShouldShowPaymentsTooltipUseCase(
		
		`$this$single`.get<SaldoRepository>()
	)
}
