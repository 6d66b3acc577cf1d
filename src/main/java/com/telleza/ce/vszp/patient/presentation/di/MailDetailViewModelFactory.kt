/*
 * Creates a MailDetailViewModel for one message that the caller supplies. The mark-as-read and
 * delete use cases and the failure formatter are resolved from the Koin scope.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.domain.usecase.DeleteMessagesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.MarkMessageAsReadUseCase
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail.MailDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MailDetailViewModelFactory : Function2<Scope, ParametersHolder, MailDetailViewModel> {
	/**
	 * The MessageModel is read positionally at index 0, so whoever requests this view model must
	 * pass the message as its first parameter.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder) = MailDetailViewModel(
		params.elementAt<MessageModel>(0, MessageModel::class),
		scope.get<MarkMessageAsReadUseCase>(),
		scope.get<DeleteMessagesUseCase>(),
		scope.get<FailureFormatter>()
	)
}
