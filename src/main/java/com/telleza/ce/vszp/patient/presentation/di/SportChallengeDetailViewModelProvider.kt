/*
 * Creates a SportChallengeDetailViewModel for Koin from a Long taken from the call's parameters,
 * plus a challenge detail use case and a FailureFormatter resolved from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail.SportChallengeDetailViewModel
import com.telleza.ce.vszp.patient.sportprogram.domain.GetChallengeDetailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SportChallengeDetailViewModelProvider :
    (Scope, ParametersHolder) -> SportChallengeDetailViewModel {
    /**
     * Index 0 of the holder must hold a Long.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = SportChallengeDetailViewModel(
        holder.elementAt<Long>(0, Long::class),
        scope.get<GetChallengeDetailUseCase>(),
        scope.get<FailureFormatter>()
    )
}
