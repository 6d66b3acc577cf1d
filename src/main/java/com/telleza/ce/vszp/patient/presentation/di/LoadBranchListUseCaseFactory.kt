/*
 * Creates a LoadBranchListUseCase for Koin, feeding it the BranchRepository from the health
 * service providers domain as resolved by the calling scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.BranchRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadBranchListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadBranchListUseCaseFactory : Function2<Scope, ParametersHolder, LoadBranchListUseCase> {
    /**
     * Lookup is by class with no qualifier or parameters, so a single unqualified BranchRepository
     * binding must be registered or Koin throws here.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): LoadBranchListUseCase = LoadBranchListUseCase(
            scope.get<BranchRepository>(BranchRepository::class, null, null))
}
