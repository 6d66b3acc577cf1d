/*
 * Builds a SosCardEditViewModel from a Long supplied by the caller. User loading, SOS card loading
 * and updating, and failure formatting are resolved from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.LoadSosCardUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadUserByIdUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdateSosCardUseCase
import com.telleza.ce.vszp.patient.presentation.ui.sos.edit.SosCardEditViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SosCardEditViewModelFactory : Function2<Scope, ParametersHolder, SosCardEditViewModel> {
	/**
	 * The Long must be the only, or first, runtime parameter, since it is read at index 0.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder) = SosCardEditViewModel(
		params.elementAt<Long>(0, Long::class),
		scope.get<LoadUserByIdUseCase>(),
		scope.get<LoadSosCardUseCase>(),
		scope.get<UpdateSosCardUseCase>(),
		scope.get<FailureFormatter>()
	)
}
