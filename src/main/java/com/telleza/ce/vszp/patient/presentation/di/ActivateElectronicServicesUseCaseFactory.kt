/*
 * Builds an ActivateElectronicServicesUseCase by pulling IntegrationRepository from the Koin
 * scope. Its function type matches Koin's Scope.(ParametersHolder) -> T definition shape, so the
 * object can serve as a definition.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.usecase.ActivateElectronicServicesUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivateElectronicServicesUseCaseFactory : (Scope, ParametersHolder) -> ActivateElectronicServicesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivateElectronicServicesUseCase {
        return ActivateElectronicServicesUseCase(
            scope.get<IntegrationRepository>()
        )
    }

}
