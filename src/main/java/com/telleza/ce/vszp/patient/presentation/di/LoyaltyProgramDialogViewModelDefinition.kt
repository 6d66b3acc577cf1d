/*
 * Builds the loyalty program dialog view model, whose only dependency is the dialog confirmation
 * use case resolved from the Koin scope; passed parameters are not read, so no caller input is
 * needed.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.feature.benefits.domain.usecase.ConfirmLoyaltyProgramDialogUseCase
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.loyaltyProgram.LoyaltyProgramDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyProgramDialogViewModelDefinition :
    (Scope, ParametersHolder) -> LoyaltyProgramDialogViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyProgramDialogViewModel {
        val confirmLoyaltyProgramDialogUseCase = scope.get<ConfirmLoyaltyProgramDialogUseCase>()

        return LoyaltyProgramDialogViewModel(
            confirmLoyaltyProgramDialogUseCase
        )
    }
}
