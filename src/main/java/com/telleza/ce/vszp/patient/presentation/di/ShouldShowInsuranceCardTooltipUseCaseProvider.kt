/*
 * Supplies a Koin definition that builds ShouldShowInsuranceCardTooltipUseCase from the scope's
 * CardsRepository.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.CardsRepository
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowInsuranceCardTooltipUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldShowInsuranceCardTooltipUseCaseProvider :
    Function2<Scope, ParametersHolder, ShouldShowInsuranceCardTooltipUseCase> {

    /**
     * This provider needs only CardsRepository, whereas the tooltip-visited provider also resolves
     * IntegrationRepository, and get throws if CardsRepository is unbound.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ShouldShowInsuranceCardTooltipUseCase = ShouldShowInsuranceCardTooltipUseCase(scope.get<CardsRepository>())
}
