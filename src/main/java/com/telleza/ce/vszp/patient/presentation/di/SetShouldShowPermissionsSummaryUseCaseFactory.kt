/*
 * Produces SetShouldShowPermissionsSummaryUseCase from the scope's UserRepository. It and the load
 * counterpart get whatever UserRepository the scope resolves, so they share one instance only if
 * the repository is registered as a single.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.SetShouldShowPermissionsSummaryUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetShouldShowPermissionsSummaryUseCaseFactory: (Scope, ParametersHolder) -> SetShouldShowPermissionsSummaryUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetShouldShowPermissionsSummaryUseCase {
        return SetShouldShowPermissionsSummaryUseCase(scope.get<UserRepository>())
    }
}
