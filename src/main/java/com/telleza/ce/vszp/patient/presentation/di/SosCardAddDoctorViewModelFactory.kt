/*
 * Builds a SosCardAddDoctorViewModel for a given SOS card. The load contact doctors and save new
 * contact doctor use cases and the failure formatter come from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadContactDoctorsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveNewContactDoctorUseCase
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.add.SosCardAddDoctorViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SosCardAddDoctorViewModelFactory : Function2<Scope, ParametersHolder, SosCardAddDoctorViewModel> {
	/**
	 * The SosCardModel must be the first runtime parameter. The save use case is passed last,
	 * after the formatter, to match the constructor.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder) = SosCardAddDoctorViewModel(
		params.elementAt<SosCardModel>(0, SosCardModel::class),
		scope.get<LoadContactDoctorsUseCase>(),
		scope.get<FailureFormatter>(),
		scope.get<SaveNewContactDoctorUseCase>()
	)
}
