/*
 * Supplies a Koin definition that builds InsuranceCardTooltipVisitedUseCase from two repositories
 * resolved in the calling scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.CardsRepository
import com.telleza.ce.vszp.patient.domain.usecase.InsuranceCardTooltipVisitedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsuranceCardTooltipVisitedUseCaseProvider :
    Function2<Scope, ParametersHolder, InsuranceCardTooltipVisitedUseCase> {

    /**
     * Arguments are resolved in constructor order, IntegrationRepository then CardsRepository; if
     * either cannot be resolved, Koin's get throws and no use case is built.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): InsuranceCardTooltipVisitedUseCase =
        InsuranceCardTooltipVisitedUseCase(scope.get<IntegrationRepository>(), scope.get<CardsRepository>())
}
