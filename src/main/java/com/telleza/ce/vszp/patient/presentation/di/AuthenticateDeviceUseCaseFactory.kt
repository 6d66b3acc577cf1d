/*
 * Supplies Koin with a way to build an AuthenticateDeviceUseCase, taking its one AuthRepository
 * dependency from the calling scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AuthRepository
import com.telleza.ce.vszp.patient.domain.usecase.AuthenticateDeviceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthenticateDeviceUseCaseFactory : Function2<Scope, ParametersHolder, AuthenticateDeviceUseCase> {
    /**
     * Each call builds a new use case and ignores the passed values; the null qualifier picks the
     * unqualified AuthRepository binding, and Koin throws if none exists.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): AuthenticateDeviceUseCase = AuthenticateDeviceUseCase(
            scope.get<AuthRepository>(AuthRepository::class, null, null))
}
