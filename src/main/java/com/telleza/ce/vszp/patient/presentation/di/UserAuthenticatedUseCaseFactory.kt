/*
 * Lets Koin construct a UserAuthenticatedUseCase by resolving the UserRepository it depends on
 * from the current scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserAuthenticatedUseCaseFactory : Function2<Scope, ParametersHolder, UserAuthenticatedUseCase> {
    /**
     * Each call returns a new instance; values goes unread, and lookup relies on the unqualified
     * UserRepository binding, throwing if it is missing.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): UserAuthenticatedUseCase = UserAuthenticatedUseCase(
            scope.get<UserRepository>(UserRepository::class, null, null))
}
