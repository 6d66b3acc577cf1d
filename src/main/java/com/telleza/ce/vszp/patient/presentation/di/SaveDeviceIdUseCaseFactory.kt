/*
 * Makes a SaveDeviceIdUseCase for Koin by resolving the UserRepository it is constructed with from
 * the current scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveDeviceIdUseCaseFactory : Function2<Scope, ParametersHolder, SaveDeviceIdUseCase> {
    /**
     * The values holder is ignored; with a null qualifier and null parameters, only the default
     * UserRepository binding can satisfy this lookup.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): SaveDeviceIdUseCase = SaveDeviceIdUseCase(
            scope.get<UserRepository>(UserRepository::class, null, null))
}
