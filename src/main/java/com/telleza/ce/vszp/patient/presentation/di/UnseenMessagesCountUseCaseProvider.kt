/*
 * Supplies a Koin definition that constructs UnseenMessagesCountUseCase on the MailboxRepository
 * found in the current scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.MailboxRepository
import com.telleza.ce.vszp.patient.domain.usecase.UnseenMessagesCountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnseenMessagesCountUseCaseProvider :
    Function2<Scope, ParametersHolder, UnseenMessagesCountUseCase> {

    /**
     * The lookup is by type alone with no qualifier, so it resolves the unqualified
     * MailboxRepository binding, and get throws when none exists.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UnseenMessagesCountUseCase = UnseenMessagesCountUseCase(scope.get<MailboxRepository>())
}
