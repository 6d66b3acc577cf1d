/*
 * Gives Koin a factory function that makes a CallCenterRequestCallUseCase wired to whatever
 * CallCenterRepository the invoking scope resolves.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.CallCenterRepository
import com.telleza.ce.vszp.patient.domain.usecase.CallCenterRequestCallUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallCenterRequestCallUseCaseFactory : Function2<Scope, ParametersHolder, CallCenterRequestCallUseCase> {
    /**
     * Nothing from values is read, and the two nulls mean no qualifier and no injected parameters,
     * so only the plain type binding is matched.
     */
    override operator fun invoke(scope: Scope, values: ParametersHolder): CallCenterRequestCallUseCase = CallCenterRequestCallUseCase(
            scope.get<CallCenterRepository>(CallCenterRepository::class, null, null))
}
