/*
 * Koin factory for SportProgramMainViewModel that resolves six dependencies from the scope and
 * reads no parameters. They are a HealthData instance, use cases for the program summary,
 * registration detail, health data synchronization and RSS feed, and a FailureFormatter.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.SportProgramMainViewModel
import com.telleza.ce.vszp.patient.sportprogram.domain.GetRssFeedUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetSportProgramRegistrationDetailUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.GetSportProgramSummaryUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.HealthData
import com.telleza.ce.vszp.patient.sportprogram.domain.SynchronizeHealthDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SportProgramMainViewModelProvider : (Scope, ParametersHolder) -> SportProgramMainViewModel {
    /**
     * Arguments are positional, so their order must match the view model's constructor; each get
     * throws if no definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SportProgramMainViewModel(
        scope.get<HealthData>(),
        scope.get<GetSportProgramSummaryUseCase>(),
        scope.get<GetSportProgramRegistrationDetailUseCase>(),
        scope.get<SynchronizeHealthDataUseCase>(),
        scope.get<GetRssFeedUseCase>(),
        scope.get<FailureFormatter>()
    )
}
