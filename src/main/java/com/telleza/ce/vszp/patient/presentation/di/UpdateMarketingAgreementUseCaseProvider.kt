/*
 * Supplies a Koin definition that produces UpdateMarketingAgreementUseCase backed by the
 * AccountRepository of the resolving scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.usecase.UpdateMarketingAgreementUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateMarketingAgreementUseCaseProvider :
    Function2<Scope, ParametersHolder, UpdateMarketingAgreementUseCase> {

    /**
     * Each call resolves AccountRepository again and wraps it in a new use case, and an
     * unresolvable repository makes get throw.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UpdateMarketingAgreementUseCase = UpdateMarketingAgreementUseCase(scope.get<AccountRepository>())
}
