/*
 * Constructs a BannersUseCase around the MarketingRepository resolved from the given Koin scope.
 * Resolution throws if the scope has no MarketingRepository definition.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.MarketingRepository
import com.telleza.ce.vszp.patient.domain.usecase.BannersUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BannersUseCaseFactory : (Scope, ParametersHolder) -> BannersUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BannersUseCase {
        return BannersUseCase(
            scope.get<MarketingRepository>()
        )
    }
}
