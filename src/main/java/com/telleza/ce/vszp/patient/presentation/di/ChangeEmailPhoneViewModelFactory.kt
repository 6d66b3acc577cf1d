/*
 * Creates ChangeEmailPhoneViewModel from the account update use case and a failure formatter, both
 * resolved from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.UpdateAccountUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone.ChangeEmailPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional: the use case goes first and the formatter second, as the constructor
 * expects.
 */
internal val ChangeEmailPhoneViewModelFactory: Scope.(ParametersHolder) -> ChangeEmailPhoneViewModel = {
    ChangeEmailPhoneViewModel(
        this.get<UpdateAccountUseCase>(),
        this.get<FailureFormatter>()
    )
}
