/*
 * Resolves the marketing agreement update use case, the account loading use case and a failure
 * formatter from the Koin scope for MarketingViewModel.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateMarketingAgreementUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement.MarketingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The update use case comes before the load use case here to match the constructor's positional
 * parameters.
 */
internal val MarketingViewModelFactory: Scope.(ParametersHolder) -> MarketingViewModel = {
    MarketingViewModel(
        this.get<UpdateMarketingAgreementUseCase>(),
        this.get<LoadMyAccountUseCase>(),
        this.get<FailureFormatter>()
    )
}
