/*
 * Supplies a Koin definition that builds LoadMessagesUseCase on the MailboxRepository available in
 * the resolving scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.MailboxRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadMessagesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadMessagesUseCaseProvider :
    Function2<Scope, ParametersHolder, LoadMessagesUseCase> {

    /**
     * Each call creates a new use case around whatever MailboxRepository instance the scope
     * returns, and get throws when none is bound.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadMessagesUseCase =
        LoadMessagesUseCase(scope.get<MailboxRepository>())
}
