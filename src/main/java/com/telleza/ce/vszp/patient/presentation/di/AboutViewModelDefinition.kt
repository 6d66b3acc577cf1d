/*
 * Gives Koin a way to build an AboutViewModel, resolving its AccountRepository from the calling
 * scope each time Koin invokes the definition.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.presentation.ui.settings.about.AboutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AboutViewModelDefinition : Function2<Scope, ParametersHolder, AboutViewModel> {

    override fun invoke(scope: Scope, it: ParametersHolder) = AboutViewModel(
        scope.get<AccountRepository>(),
    )
}
