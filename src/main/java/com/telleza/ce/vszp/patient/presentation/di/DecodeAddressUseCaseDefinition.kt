/*
 * Builds a DecodeAddressUseCase from a Koin Scope by resolving its one dependency, a
 * LocationRepository; Koin's get throws instead of returning null when no such definition is
 * reachable.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.LocationRepository
import com.telleza.ce.vszp.patient.domain.usecase.DecodeAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object DecodeAddressUseCaseDefinition : Function2<Scope, ParametersHolder, DecodeAddressUseCase> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): DecodeAddressUseCase = DecodeAddressUseCase(
		
		`$this$single`.get<LocationRepository>()
	)
}
