/*
 * Builds a SosCardDoctorsViewModel from the SOS card loader, a failure formatter and the
 * UserRepository, all resolved from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadSosCardUseCase
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.SosCardDoctorsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SosCardDoctorsViewModelFactory : Function2<Scope, ParametersHolder, SosCardDoctorsViewModel> {
	/**
	 * The repository is handed over directly rather than wrapped in a use case, and no runtime
	 * parameters are read.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder) = SosCardDoctorsViewModel(
		scope.get<LoadSosCardUseCase>(),
		scope.get<FailureFormatter>(),
		scope.get<UserRepository>()
	)
}
