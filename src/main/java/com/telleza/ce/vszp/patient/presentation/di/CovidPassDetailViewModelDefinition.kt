/*
 * Builds a CovidPassDetailViewModel for Koin from three dependencies resolved in the scope by
 * type.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.cards.covid.CovidPassDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CovidPassDetailViewModelDefinition : (Scope, ParametersHolder) -> CovidPassDetailViewModel {
    /**
     * Caller parameters are not read. Each scope.get infers the type it resolves from the
     * constructor argument it fills.
     */
    override fun invoke(scope: Scope, args: ParametersHolder): CovidPassDetailViewModel =
        CovidPassDetailViewModel(
            covidPassPdfDownloadUseCase = scope.get(),
            constantProvider = scope.get(),
            failureFormatter = scope.get()
        )

}
