/*
 * Koin factory for SportProgramArticlesViewModel that gives the view model a
 * SportProgramRepository directly, rather than a use case, along with a FailureFormatter. It reads
 * no parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.articles.SportProgramArticlesViewModel
import com.telleza.ce.vszp.patient.sportprogram.domain.SportProgramRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SportProgramArticlesViewModelProvider : (Scope, ParametersHolder) -> SportProgramArticlesViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = SportProgramArticlesViewModel(
        scope.get<SportProgramRepository>(),
        scope.get<FailureFormatter>()
    )
}
