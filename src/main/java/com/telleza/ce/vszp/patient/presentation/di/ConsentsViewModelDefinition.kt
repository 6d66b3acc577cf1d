/*
 * Tells Koin how to build ConsentsViewModel, which receives the AccountRepository looked up in the
 * resolving scope and nothing else.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.presentation.ui.settings.consents.ConsentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsentsViewModelDefinition :
    Function2<Scope, ParametersHolder, ConsentsViewModel> {

    override fun invoke(scope: Scope, it: ParametersHolder) =
        ConsentsViewModel(scope.get<AccountRepository>())
}
