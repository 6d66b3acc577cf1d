/*
 * Supplies a Koin definition that builds DeleteMessagesUseCase around the MailboxRepository found
 * in the resolving scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.MailboxRepository
import com.telleza.ce.vszp.patient.domain.usecase.DeleteMessagesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteMessagesUseCaseProvider :
    Function2<Scope, ParametersHolder, DeleteMessagesUseCase> {

    /**
     * Each call constructs a fresh use case, and Koin's get throws if the scope cannot resolve a
     * MailboxRepository.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeleteMessagesUseCase =
        DeleteMessagesUseCase(scope.get<MailboxRepository>())
}
