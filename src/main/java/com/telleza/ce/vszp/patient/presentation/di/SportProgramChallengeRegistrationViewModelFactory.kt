/*
 * Builds a SportProgramChallengeRegistrationViewModel from the challenge registration use case and
 * a failure formatter, both resolved from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenge.registration.SportProgramChallengeRegistrationViewModel
import com.telleza.ce.vszp.patient.sportprogram.domain.RegisterToSportProgramChallengeUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SportProgramChallengeRegistrationViewModelFactory :
	Function2<Scope, ParametersHolder, SportProgramChallengeRegistrationViewModel> {
	/**
	 * The registration use case is resolved from the sportprogram domain package, not from
	 * patient.domain.usecase like the others. No runtime parameters are read.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder) = SportProgramChallengeRegistrationViewModel(
		scope.get<RegisterToSportProgramChallengeUseCase>(),
		scope.get<FailureFormatter>(),
	)
}
