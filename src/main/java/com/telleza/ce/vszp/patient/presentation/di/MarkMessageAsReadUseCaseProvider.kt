/*
 * Supplies a Koin definition that builds MarkMessageAsReadUseCase with the MailboxRepository from
 * the resolving scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.domain.repository.MailboxRepository
import com.telleza.ce.vszp.patient.domain.usecase.MarkMessageAsReadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarkMessageAsReadUseCaseProvider :
    Function2<Scope, ParametersHolder, MarkMessageAsReadUseCase> {

    /**
     * The repository is resolved when invoke runs, so its binding must exist when the use case is
     * first requested, not merely when the module is declared.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MarkMessageAsReadUseCase = MarkMessageAsReadUseCase(scope.get<MailboxRepository>())
}
