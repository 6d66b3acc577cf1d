/*
 * Builds a LockUserUseCase from a pin repository resolved out of the Koin scope, creating a fresh
 * instance on each call.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.usecase.LockUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object LockUserUseCaseProvider : (Scope, ParametersHolder) -> LockUserUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LockUserUseCase =
        LockUserUseCase(
            pinRepository = scope.get(),
        )
}
