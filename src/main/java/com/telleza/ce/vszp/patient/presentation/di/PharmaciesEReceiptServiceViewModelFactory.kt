/*
 * Koin factory that builds a PharmaciesEReceiptServiceViewModelDelegate from the pharmacy list and
 * area list use cases found in the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadEReceiptPharmaciesListUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.LoadAreaListUseCase
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.PharmaciesEReceiptServiceViewModelDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PharmaciesEReceiptServiceViewModelFactory :
    (Scope, ParametersHolder) -> PharmaciesEReceiptServiceViewModelDelegate {
    /**
     * Injection parameters go unused here; unlike the branch factory, no screen type is read from
     * them.
     */
    override fun invoke(factory: Scope, params: ParametersHolder) =
        PharmaciesEReceiptServiceViewModelDelegate(
            factory.get<LoadEReceiptPharmaciesListUseCase>(),
            factory.get<LoadAreaListUseCase>()
        )
}
