/*
 * Builds an UpdateAddressUseCase the same way as CreateAddressUseCase: a FileRepository and a
 * LocationRepository are resolved from the Koin Scope and passed in that order.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.patient.vszp.generic.file.domain.FileRepository
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository
import com.telleza.ce.vszp.patient.domain.usecase.UpdateAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object UpdateAddressUseCaseDefinition : Function2<Scope, ParametersHolder, UpdateAddressUseCase> {
    /**
     * A missing definition for either type makes get throw.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): UpdateAddressUseCase = UpdateAddressUseCase(
		
		`$this$single`.get<FileRepository>(),
		`$this$single`.get<LocationRepository>()
	)
}
