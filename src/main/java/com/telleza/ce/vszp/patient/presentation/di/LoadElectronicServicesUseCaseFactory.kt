/*
 * Produces a LoadElectronicServicesUseCase for Koin, backed by the IntegrationRepository from the
 * integration API package that the calling scope resolves.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadElectronicServicesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadElectronicServicesUseCaseFactory : Function2<Scope, ParametersHolder, LoadElectronicServicesUseCase> {
    /**
     * Ignores values and resolves the repository by type with no qualifier or parameters, so
     * construction fails if no plain binding is registered.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): LoadElectronicServicesUseCase = LoadElectronicServicesUseCase(
            scope.get<IntegrationRepository>(IntegrationRepository::class, null, null))
}
