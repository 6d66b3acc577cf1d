/*
 * Supplies a DeleteAddressUseCase built on the LocationRepository looked up in the given Koin
 * Scope; the lookup throws rather than passing null when no LocationRepository is registered.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.LocationRepository
import com.telleza.ce.vszp.patient.domain.usecase.DeleteAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object DeleteAddressUseCaseDefinition : Function2<Scope, ParametersHolder, DeleteAddressUseCase> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): DeleteAddressUseCase = DeleteAddressUseCase(
		
		`$this$single`.get<LocationRepository>()
	)
}
