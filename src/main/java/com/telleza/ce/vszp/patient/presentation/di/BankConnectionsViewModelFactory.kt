/*
 * Resolves a bank connection loading use case, the user repository and a failure formatter from
 * the Koin scope and passes them to BankConnectionsViewModel.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadBankConnectionsUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.BankConnectionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters holder is never read, so anything a caller passes has no effect on the result.
 */
internal val BankConnectionsViewModelFactory: Scope.(ParametersHolder) -> BankConnectionsViewModel = {
    BankConnectionsViewModel(
        this.get<LoadBankConnectionsUseCase>(),
        this.get<UserRepository>(),
        this.get<FailureFormatter>()
    )
}
