/*
 * Lets Koin build a LoadDeviceLockOptionUseCase by resolving the UserRepository it takes from the
 * scope passed in.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadDeviceLockOptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadDeviceLockOptionUseCaseFactory : Function2<Scope, ParametersHolder, LoadDeviceLockOptionUseCase> {
    /**
     * The values argument is never consulted; the repository comes from the unqualified
     * UserRepository binding, and a missing binding makes Koin throw.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): LoadDeviceLockOptionUseCase = LoadDeviceLockOptionUseCase(
            scope.get<UserRepository>(UserRepository::class, null, null))
}
