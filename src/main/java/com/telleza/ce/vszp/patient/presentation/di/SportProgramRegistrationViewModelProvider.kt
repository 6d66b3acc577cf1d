/*
 * Koin factory for SportProgramRegistrationViewModel that combines an owner-loading use case, a
 * sport program registration use case and a FailureFormatter, all resolved from the scope. Call
 * parameters are ignored, so the view model takes nothing from the caller.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.LoadOwnerUseCase
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.registration.SportProgramRegistrationViewModel
import com.telleza.ce.vszp.patient.sportprogram.domain.RegisterToSportProgramUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SportProgramRegistrationViewModelProvider :
    (Scope, ParametersHolder) -> SportProgramRegistrationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = SportProgramRegistrationViewModel(
        scope.get<LoadOwnerUseCase>(),
        scope.get<RegisterToSportProgramUseCase>(),
        scope.get<FailureFormatter>()
    )
}
