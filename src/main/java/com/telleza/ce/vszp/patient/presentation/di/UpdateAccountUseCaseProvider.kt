/*
 * Supplies a Koin definition that builds UpdateAccountUseCase with the scope's AccountRepository.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.UpdateAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateAccountUseCaseProvider :
    Function2<Scope, ParametersHolder, UpdateAccountUseCase> {

    /**
     * The repository is looked up by type, without a qualifier, at call time, and get throws if no
     * such binding is resolvable.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateAccountUseCase =
        UpdateAccountUseCase(scope.get<AccountRepository>())
}
