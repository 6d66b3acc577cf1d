/*
 * Wires DeactivateTerminateAccountViewModel from four scoped dependencies: logout and terminate
 * use cases, the IntegrationRepository from the integration API package, and a failure formatter.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.usecase.LogoutUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.TerminateAccountUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate.DeactivateTerminateAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The lambda ignores its parameters, and every one of the four types must be defined in the scope,
 * or Koin fails when this view model is requested.
 */
internal val DeactivateTerminateAccountViewModelFactory: Scope.(ParametersHolder) -> DeactivateTerminateAccountViewModel = {
    DeactivateTerminateAccountViewModel(
        this.get<LogoutUserUseCase>(),
        this.get<TerminateAccountUseCase>(),
        this.get<IntegrationRepository>(),
        this.get<FailureFormatter>()
    )
}
