/*
 * Builds PasswordChangeViewModel from the set-new-password use case and a failure formatter, both
 * looked up in the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.SetNewPasswordUseCase
import com.telleza.ce.vszp.patient.presentation.ui.myAccount.passwordChange.PasswordChangeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Caller parameters are not read.
 */
internal val PasswordChangeViewModelFactory: Scope.(ParametersHolder) -> PasswordChangeViewModel = {
    PasswordChangeViewModel(
        this.get<SetNewPasswordUseCase>(),
        this.get<FailureFormatter>()
    )
}
