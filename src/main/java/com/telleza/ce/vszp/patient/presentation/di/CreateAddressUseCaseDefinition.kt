/*
 * Builds a CreateAddressUseCase from a Koin Scope: a FileRepository and then a LocationRepository
 * are resolved from that scope and passed to the constructor in that order.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository
import com.telleza.ce.vszp.patient.domain.usecase.CreateAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object CreateAddressUseCaseDefinition : Function2<Scope, ParametersHolder, CreateAddressUseCase> {
    /**
     * Either get call throws if the scope cannot resolve that type.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): CreateAddressUseCase = CreateAddressUseCase(
		
		`$this$single`.get<FileRepository>(),
		`$this$single`.get<LocationRepository>()
	)
}
