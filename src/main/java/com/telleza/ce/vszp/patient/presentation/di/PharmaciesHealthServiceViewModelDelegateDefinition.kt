/*
 * Builds a PharmaciesHealthServiceViewModelDelegate from two scope-resolved use cases and ignores
 * the injected parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceListUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.LoadAreaListUseCase
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.PharmaciesHealthServiceViewModelDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PharmaciesHealthServiceViewModelDelegateDefinition : (Scope, ParametersHolder) -> PharmaciesHealthServiceViewModelDelegate {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PharmaciesHealthServiceViewModelDelegate {
        // The filterDataUseCase slot takes LoadAreaListUseCase here, whereas the nearby delegate
        // fills the same named slot with LoadHealthServiceProvidersFilterDataUseCase.
        return PharmaciesHealthServiceViewModelDelegate(
            listUseCase = scope.get<LoadHealthServiceListUseCase>(),
            filterDataUseCase = scope.get<LoadAreaListUseCase>()
        )
    }
}
