/*
 * Builds ChangePinViewModel from a verify use case, a save use case and a failure formatter, all
 * taken from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.SavePinUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyPinUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.changePin.ChangePinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The order verify, save, formatter follows the constructor's positional parameters, and caller
 * parameters are ignored.
 */
internal val ChangePinViewModelFactory: Scope.(ParametersHolder) -> ChangePinViewModel = {
    ChangePinViewModel(
        this.get<VerifyPinUseCase>(),
        this.get<SavePinUseCase>(),
        this.get<FailureFormatter>()
    )
}
