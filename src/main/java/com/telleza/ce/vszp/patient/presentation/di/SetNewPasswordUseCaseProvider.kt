/*
 * Supplies a Koin definition that creates SetNewPasswordUseCase around the AccountRepository
 * resolved from the scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.SetNewPasswordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetNewPasswordUseCaseProvider :
    Function2<Scope, ParametersHolder, SetNewPasswordUseCase> {

    /**
     * Each invocation returns a new instance, and a missing AccountRepository binding surfaces as
     * an exception thrown by get.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetNewPasswordUseCase =
        SetNewPasswordUseCase(scope.get<AccountRepository>())
}
