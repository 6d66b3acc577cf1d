/*
 * Builds a SavePinUseCase for Koin, supplying the PinRepository that the calling scope resolves.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.PinRepository
import com.telleza.ce.vszp.patient.domain.usecase.SavePinUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavePinUseCaseFactory : Function2<Scope, ParametersHolder, SavePinUseCase> {
    /**
     * Values is ignored, and the repository is looked up by type alone, with no qualifier and no
     * parameters passed on.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): SavePinUseCase = SavePinUseCase(
            scope.get<PinRepository>(PinRepository::class, null, null))
}
