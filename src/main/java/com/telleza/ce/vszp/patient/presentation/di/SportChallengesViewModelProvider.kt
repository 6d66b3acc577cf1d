/*
 * Koin factory for SportChallengesViewModel that resolves a challenges use case and a
 * FailureFormatter from the scope. The parameters holder is unused, so the caller passes no
 * arguments.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges.SportChallengesViewModel
import com.telleza.ce.vszp.patient.sportprogram.domain.GetChallengesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SportChallengesViewModelProvider :
    (Scope, ParametersHolder) -> SportChallengesViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = SportChallengesViewModel(
        scope.get<GetChallengesUseCase>(),
        scope.get<FailureFormatter>()
    )
}
