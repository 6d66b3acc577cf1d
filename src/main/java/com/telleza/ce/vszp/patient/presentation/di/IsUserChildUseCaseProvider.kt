/*
 * Supplies a Koin definition that produces IsUserChildUseCase backed by the scope's
 * AccountRepository.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.IsUserChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsUserChildUseCaseProvider :
    Function2<Scope, ParametersHolder, IsUserChildUseCase> {

    /**
     * The return type is inferred from the constructor call, and a failed repository lookup throws
     * from get.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        IsUserChildUseCase(scope.get<AccountRepository>())
}
