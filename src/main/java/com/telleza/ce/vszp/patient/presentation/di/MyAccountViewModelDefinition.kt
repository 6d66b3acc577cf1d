/*
 * Koin definition that builds MyAccountViewModel from the account-loading use case and the failure
 * formatter. Both are resolved from the scope, and this positional order must match the
 * constructor.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.MyAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyAccountViewModelDefinition : Function2<Scope, ParametersHolder, MyAccountViewModel> {

    override fun invoke(scope: Scope, it: ParametersHolder) = MyAccountViewModel(
        scope.get<LoadMyAccountUseCase>(),
        scope.get<FailureFormatter>(),
    )
}
