/*
 * Koin factory for WelcomeBenefitDetailViewModel. It resolves a UserRepository, a use case that
 * loads the welcome bonus available sum, and a FailureFormatter from the scope, in the order the
 * constructor takes them. It needs no parameters from the caller.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.LoadWelcomeBonusAvailableSumUseCase
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WelcomeBenefitDetailViewModelProvider :
    (Scope, ParametersHolder) -> WelcomeBenefitDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = WelcomeBenefitDetailViewModel(
        scope.get<UserRepository>(),
        scope.get<LoadWelcomeBonusAvailableSumUseCase>(),
        scope.get<FailureFormatter>()
    )
}
