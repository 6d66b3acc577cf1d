/*
 * Supplies a Koin definition that creates UpdateUserUseCase from the scope's UserRepository.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.UpdateUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateUserUseCaseProvider :
    Function2<Scope, ParametersHolder, UpdateUserUseCase> {

    /**
     * This provider depends on UserRepository rather than AccountRepository, and get throws at
     * call time if UserRepository is not bound.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateUserUseCase =
        UpdateUserUseCase(scope.get<UserRepository>())
}
