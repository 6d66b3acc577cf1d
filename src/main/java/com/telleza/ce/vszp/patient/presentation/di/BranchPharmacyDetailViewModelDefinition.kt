/*
 * Builds a BranchPharmacyDetailViewModel for Koin. It combines one caller-supplied state with
 * three dependencies resolved from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.detail.BranchPharmacyDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BranchPharmacyDetailViewModelDefinition : (Scope, ParametersHolder) -> BranchPharmacyDetailViewModel {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BranchPharmacyDetailViewModel {
		// The caller must pass a BranchPharmacyState as parameter 0. If it is absent or of another
		// type, resolution fails. It goes in as the second constructor argument.
		val state = parametersHolder.get<BranchPharmacyState>(0)
		return BranchPharmacyDetailViewModel(
			scope.get(),
			state,
			scope.get(),
			scope.get(),
		)
	}
}
