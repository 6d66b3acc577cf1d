/*
 * Builds a BiometricsViewModel from use cases that save and load the device lock option plus a
 * failure formatter. All three come from the Koin scope, and the object's Function2 shape matches
 * Koin's definition function type.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.LoadDeviceLockOptionUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceLockOptionUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.biometrics.BiometricsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BiometricsViewModelFactory : Function2<Scope, ParametersHolder, BiometricsViewModel> {
	/**
	 * The params holder is ignored, so this view model needs no arguments at the point where it is
	 * requested.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder) = BiometricsViewModel(
		scope.get<SaveDeviceLockOptionUseCase>(),
		scope.get<LoadDeviceLockOptionUseCase>(),
		scope.get<FailureFormatter>(),
	)
}
