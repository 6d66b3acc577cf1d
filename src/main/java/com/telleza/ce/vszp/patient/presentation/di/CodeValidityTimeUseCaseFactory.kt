/*
 * Constructs a CodeValidityTimeUseCase for Koin, supplying the UserRepository it depends on from
 * the current scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.CodeValidityTimeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodeValidityTimeUseCaseFactory : Function2<Scope, ParametersHolder, CodeValidityTimeUseCase> {
    /**
     * A fresh instance comes back on every invocation; the repository is resolved by type alone,
     * since qualifier and parameters are null, and values is ignored.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): CodeValidityTimeUseCase = CodeValidityTimeUseCase(
            scope.get<UserRepository>(UserRepository::class, null, null))
}
