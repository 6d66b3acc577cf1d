/*
 * Builds a RegisterDeviceUseCase for Koin, resolving its AuthRepository dependency from the scope
 * it runs in.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import com.telleza.ce.vszp.patient.domain.usecase.RegisterDeviceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterDeviceUseCaseFactory : Function2<Scope, ParametersHolder, RegisterDeviceUseCase> {
    /**
     * No parameters are read or forwarded; the repository is matched by class only, and Koin
     * raises an error if no such binding exists.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): RegisterDeviceUseCase = RegisterDeviceUseCase(
            scope.get<AuthRepository>(AuthRepository::class, null, null))
}
