/*
 * Creates a SosCardEditDoctorViewModel. The caller supplies two runtime values, and the edit and
 * delete contact doctor use cases plus a failure formatter come from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.model.SosCardModel
import com.telleza.ce.vszp.patient.domain.usecase.DeleteContactDoctorUseCase
import com.telleza.ce.vszp.patient.domain.usecase.EditContactDoctorUseCase
import com.telleza.ce.vszp.patient.presentation.ui.sos.doctors.edit.SosCardEditDoctorViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SosCardEditDoctorViewModelFactory : Function2<Scope, ParametersHolder, SosCardEditDoctorViewModel> {
	/**
	 * Both runtime values are positional and passed through unchanged: the SosCardModel at index 0
	 * and an Int at index 1. Swapping them at the call site breaks construction.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder) = SosCardEditDoctorViewModel(
		params.elementAt<SosCardModel>(0, SosCardModel::class),
		params.elementAt<Int>(1, Int::class),
		scope.get<EditContactDoctorUseCase>(),
		scope.get<DeleteContactDoctorUseCase>(),
		scope.get<FailureFormatter>()
	)
}
