/*
 * Produces a LoadShouldShowPermissionsSummaryUseCase backed by the scope's UserRepository.
 * SetShouldShowPermissionsSummaryUseCaseFactory injects the same repository type into the matching
 * setter use case, and each invoke call constructs a new instance.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadShouldShowPermissionsSummaryUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadShouldShowPermissionsSummaryUseCaseFactory: (Scope, ParametersHolder) -> LoadShouldShowPermissionsSummaryUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadShouldShowPermissionsSummaryUseCase {
        return LoadShouldShowPermissionsSummaryUseCase(scope.get<UserRepository>())
    }
}
