/*
 * Builds EBranchLoginDialogViewModel from a security challenge confirmation use case, an event
 * sending use case and a failure formatter, each resolved from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.ConfirmSecurityChallengeUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SendFirebaseEventUseCase
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch.EBranchLoginDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All three argument types differ, so a get order that does not match the constructor fails to
 * compile instead of passing wrong values.
 */
internal val EBranchLoginDialogViewModelFactory: Scope.(ParametersHolder) -> EBranchLoginDialogViewModel = {
    EBranchLoginDialogViewModel(
        this.get<ConfirmSecurityChallengeUseCase>(),
        this.get<SendFirebaseEventUseCase>(),
        this.get<FailureFormatter>()
    )
}
