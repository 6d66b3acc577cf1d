/*
 * Creates a SyncConfigUseCase for Koin, backed by the IntegrationRepository that the invoking
 * scope resolves.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.usecase.SyncConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncConfigUseCaseFactory : Function2<Scope, ParametersHolder, SyncConfigUseCase> {
    /**
     * Nothing from values is used; the null arguments mean only an unqualified
     * IntegrationRepository binding matches, and Koin throws if there is none.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): SyncConfigUseCase = SyncConfigUseCase(
            scope.get<IntegrationRepository>(IntegrationRepository::class, null, null))
}
