/*
 * Supplies a Koin definition that creates LoadMyAccountUseCase with the scope's AccountRepository.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because this object is a Function2 of Scope and ParametersHolder, it can be passed directly
 * where Koin expects a definition lambda with a Scope receiver.
 */
internal object LoadMyAccountUseCaseProvider :
    Function2<Scope, ParametersHolder, LoadMyAccountUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadMyAccountUseCase =
        LoadMyAccountUseCase(scope.get<AccountRepository>())
}
