/*
 * Builds the loyalty program detail view model from two runtime parameters and three dependencies
 * taken from the Koin scope. The caller must supply the parameters in a fixed order: the selected
 * item first, then the patient id.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.ActivateBenefitUseCase
import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemUiModel
import com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.detail.LoyaltyProgramDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyProgramDetailViewModelDefinition :
    (Scope, ParametersHolder) -> LoyaltyProgramDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyProgramDetailViewModel {
        val item: LoyaltyProgramItemUiModel = params.elementAt(0, LoyaltyProgramItemUiModel::class)
        // The patient id is read from index 1 as a Long, so the caller has to pass it second and
        // as a Long.
        val patientId: Long = params.elementAt(1, Long::class)

        return LoyaltyProgramDetailViewModel(
            scope.get<ActivateBenefitUseCase>(),
            item,
            patientId,
            scope.get<IntegrationRepository>(),
            scope.get<FailureFormatter>()
        )
    }
}
