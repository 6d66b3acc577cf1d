/*
 * Builds a NearbyHealthServiceViewModelDelegate from two scope-resolved use cases, one loading the
 * nearby list and one loading filter data. The passed parameters are never read, matching the
 * parameterless lookup of this delegate in HealthServiceProvidersViewModelDefinition.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProvidersFilterDataUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadNearbyListUseCase
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.NearbyHealthServiceViewModelDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NearbyHealthServiceViewModelDelegateDefinition : (Scope, ParametersHolder) -> NearbyHealthServiceViewModelDelegate {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): NearbyHealthServiceViewModelDelegate {
        // scope.get throws if either use case has no definition in the scope.
        return NearbyHealthServiceViewModelDelegate(
            listUseCase = scope.get<LoadNearbyListUseCase>(),
            filterDataUseCase = scope.get<LoadHealthServiceProvidersFilterDataUseCase>()
        )
    }
}
