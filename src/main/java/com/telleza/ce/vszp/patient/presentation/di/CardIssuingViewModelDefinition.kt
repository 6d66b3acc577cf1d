/*
 * Creates the insurance card issuing view model by pulling its two use cases, the user repository
 * and the failure formatter from the Koin scope; no runtime parameters are read, so it can be
 * requested without any.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadInsuranceCardsLocallyUseCase
import com.telleza.ce.vszp.patient.domain.usecase.RequestNewInsuranceCardUseCase
import com.telleza.ce.vszp.patient.presentation.ui.cards.issuing.CardIssuingViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardIssuingViewModelDefinition : (Scope, ParametersHolder) -> CardIssuingViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CardIssuingViewModel {
        val loadInsuranceCardsLocalUseCase = scope.get<LoadInsuranceCardsLocallyUseCase>()
        val requestNewInsuranceCardUseCase = scope.get<RequestNewInsuranceCardUseCase>()
        val userRepository = scope.get<UserRepository>()
        val failureFormatter = scope.get<FailureFormatter>()

        // Arguments are positional and follow the constructor's order, so a new dependency must be
        // resolved above and inserted at its matching place.
        return CardIssuingViewModel(
            loadInsuranceCardsLocalUseCase,
            requestNewInsuranceCardUseCase,
            userRepository,
            failureFormatter
        )
    }
}
