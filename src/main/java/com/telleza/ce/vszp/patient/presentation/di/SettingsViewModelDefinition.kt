/*
 * Koin definition that constructs SettingsViewModel from the AccountRepository and the app-version
 * use case found in the resolving scope. The positional order must match the constructor.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadAppVersionUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {

    override fun invoke(scope: Scope, it: ParametersHolder) = SettingsViewModel(
        scope.get<AccountRepository>(),
        scope.get<LoadAppVersionUseCase>(),
    )
}
