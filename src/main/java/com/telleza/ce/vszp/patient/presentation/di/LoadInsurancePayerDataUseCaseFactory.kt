/*
 * Builds LoadInsurancePayerDataUseCase for Koin from two dependencies, both resolved from the same
 * scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LoadInsurancePayerDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * LoadInsurancePayerDataUseCase koin factory
 */
internal object LoadInsurancePayerDataUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadInsurancePayerDataUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LoadInsurancePayerDataUseCase {
        // Each get infers its type from its own constructor position, so both types need Koin
        // definitions and reordering parameters changes nothing here.
        return LoadInsurancePayerDataUseCase(scope.get(), scope.get())
    }
}
