/*
 * Supplies SaveLastActiveTimeUseCase to Koin, wiring it to the PinRepository found in the scope
 * that resolves it.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.PinRepository
import com.telleza.ce.vszp.patient.domain.usecase.SaveLastActiveTimeUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SaveLastActiveTimeUseCaseDefinition : Function2<Scope, ParametersHolder, SaveLastActiveTimeUseCase> {

    /**
     * If PinRepository is unbound, this call throws instead of returning a use case.
     */
    override operator fun invoke(_scope: Scope, _parameters: ParametersHolder): SaveLastActiveTimeUseCase {
        return SaveLastActiveTimeUseCase(
            _scope.get<PinRepository>()
        )
    }
}
