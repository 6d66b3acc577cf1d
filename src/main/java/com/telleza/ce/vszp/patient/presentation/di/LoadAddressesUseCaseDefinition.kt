/*
 * Creates a LoadAddressesUseCase whose only constructor argument is the LocationRepository
 * resolved from the supplied Koin Scope, so that repository's lifetime is whatever its own Koin
 * definition sets.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.LocationRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadAddressesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LoadAddressesUseCaseDefinition : Function2<Scope, ParametersHolder, LoadAddressesUseCase> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): LoadAddressesUseCase = LoadAddressesUseCase(
		
		`$this$single`.get<LocationRepository>()
	)
}
