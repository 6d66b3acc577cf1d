/*
 * Wraps the Koin-resolved MarketingRepository in a MarketingUseCase. The refresh factories for the
 * home and benefits screens in turn look MarketingUseCase up from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.MarketingRepository
import com.telleza.ce.vszp.patient.domain.usecase.MarketingUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarketingUseCaseFactory : (Scope, ParametersHolder) -> MarketingUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarketingUseCase {
        return MarketingUseCase(
            scope.get<MarketingRepository>()
        )
    }

}
