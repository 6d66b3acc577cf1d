/*
 * Koin definition that builds CardsViewModel from scope lookups alone: a dispatcher set, the user
 * repository, remote config, a failure formatter and five card or tooltip use cases. The arguments
 * are positional, so their order must match the CardsViewModel constructor exactly. Any added or
 * reordered constructor parameter needs the same change here.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.InsuranceCardTooltipVisitedUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadAllCardsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadCovidCardsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceCardsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowInsuranceCardTooltipUseCase
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.presentation.ui.cards.CardsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardsViewModelDefinition : Function2<Scope, ParametersHolder, CardsViewModel> {

    /**
     * Each instance gets its collaborators only from the scope that resolves it, so every one of
     * these nine types must be registered with Koin.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = CardsViewModel(
        scope.get<AppDispatchers>(),
        scope.get<UserRepository>(),
        scope.get<RemoteConfigManager>(),
        scope.get<FailureFormatter>(),
        scope.get<LoadAllCardsUseCase>(),
        scope.get<LoadInsuranceCardsUseCase>(),
        scope.get<LoadCovidCardsUseCase>(),
        scope.get<ShouldShowInsuranceCardTooltipUseCase>(),
        scope.get<InsuranceCardTooltipVisitedUseCase>(),
    )
}
