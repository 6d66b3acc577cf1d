/*
 * Builds a MailboxViewModel from use cases that load and delete messages and a failure formatter,
 * each resolved from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.usecase.DeleteMessagesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadMessagesUseCase
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.MailboxViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MailboxViewModelFactory : Function2<Scope, ParametersHolder, MailboxViewModel> {
	/**
	 * No runtime parameters are read, so every constructor argument comes from the scope.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder) = MailboxViewModel(
		scope.get<LoadMessagesUseCase>(),
		scope.get<DeleteMessagesUseCase>(),
		scope.get<FailureFormatter>(),
	)
}
