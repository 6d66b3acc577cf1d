/*
 * Koin factory for WelcomeBenefitMainViewModel that resolves its dependencies from the scope.
 * These are use cases that load the welcome bonus summary and requests and create a bundle request
 * item, plus a UserRepository and a FailureFormatter. No call parameters are read.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.CreateBundleRequestItemUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusRequestsUseCase
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusSummaryUseCase
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.WelcomeBenefitMainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WelcomeBenefitMainViewModelProvider :
    (Scope, ParametersHolder) -> WelcomeBenefitMainViewModel {
    /**
     * UserRepository comes fourth, after the three use cases, matching this constructor's
     * parameter order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = WelcomeBenefitMainViewModel(
        scope.get<LoadWelcomeBonusSummaryUseCase>(),
        scope.get<LoadWelcomeBonusRequestsUseCase>(),
        scope.get<CreateBundleRequestItemUseCase>(),
        scope.get<UserRepository>(),
        scope.get<FailureFormatter>()
    )
}
