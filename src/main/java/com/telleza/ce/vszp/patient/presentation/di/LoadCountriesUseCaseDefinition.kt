/*
 * Creates a LoadCountriesUseCase wired to the LocationRepository resolved from the supplied Koin
 * Scope, the same repository type that backs the address use cases defined alongside it.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.LocationRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadCountriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoadCountriesUseCaseDefinition : Function2<Scope, ParametersHolder, LoadCountriesUseCase> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): LoadCountriesUseCase = LoadCountriesUseCase(
		
		`$this$single`.get<LocationRepository>()
	)
}
