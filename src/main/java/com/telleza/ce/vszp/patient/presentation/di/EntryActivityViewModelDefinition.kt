/*
 * Koin definition for EntryActivityViewModel that resolves the integration repository, the remote
 * config manager and the PIN-display use case from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.usecase.ShouldShowPinUseCase
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.presentation.ui.EntryActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EntryActivityViewModelDefinition :
    Function2<Scope, ParametersHolder, EntryActivityViewModel> {

    /**
     * The arguments are positional, so this order must follow the EntryActivityViewModel
     * constructor.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = EntryActivityViewModel(
        scope.get<IntegrationRepository>(),
        scope.get<RemoteConfigManager>(),
        scope.get<ShouldShowPinUseCase>(),
    )
}
