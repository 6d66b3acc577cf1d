/*
 * Koin factory for PartnerListHealthServiceViewModelDelegate. It builds the delegate only from use
 * cases found in the given scope and reads nothing from the injection parameters.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProvidersFilterDataUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadOnlineAppointmentListUseCase
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.PartnerListHealthServiceViewModelDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PartnerListHealthServiceViewModelFactory :
    (Scope, ParametersHolder) -> PartnerListHealthServiceViewModelDelegate {
    /**
     * params is ignored, so any parameters passed at injection time have no effect. Both use cases
     * must be registered in the scope for get to resolve them.
     */
    override fun invoke(factory: Scope, params: ParametersHolder) =
        PartnerListHealthServiceViewModelDelegate(
            factory.get<LoadOnlineAppointmentListUseCase>(),
            factory.get<LoadHealthServiceProvidersFilterDataUseCase>()
        )
}
