/*
 * Builds a ReportWrongDataViewModel for Koin. Both constructor arguments come from the scope by
 * inferred type.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report.ReportWrongDataViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportWrongDataViewModelDefinition : (Scope, ParametersHolder) -> ReportWrongDataViewModel {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReportWrongDataViewModel {
		return ReportWrongDataViewModel(
			scope.get(),
			scope.get()
		)
	}
}
