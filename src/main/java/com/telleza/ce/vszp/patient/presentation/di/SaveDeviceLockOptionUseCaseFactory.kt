/*
 * Gives Koin a factory that wires a SaveDeviceLockOptionUseCase to the UserRepository resolved
 * from the invoking scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.SaveDeviceLockOptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveDeviceLockOptionUseCaseFactory : Function2<Scope, ParametersHolder, SaveDeviceLockOptionUseCase> {
    /**
     * A new instance is built per call; values stays unused and a missing unqualified
     * UserRepository binding makes Koin throw here.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): SaveDeviceLockOptionUseCase = SaveDeviceLockOptionUseCase(
            scope.get<UserRepository>(UserRepository::class, null, null))
}
