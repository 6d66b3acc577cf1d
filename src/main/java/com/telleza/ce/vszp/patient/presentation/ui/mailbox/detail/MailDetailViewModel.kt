/*
 * Holds the detail screen of one message: creating it marks the injected message as read, and
 * deleteMessage removes a message on request. Both actions go through the base class's
 * executeUseCase, and on success each one sends a one-off effect (MarkedRead or DeleteSuccess).
 * getErrorSideEffect turns an error text into a SnackbarError effect for the base class.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail

import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.domain.usecase.DeleteMessagesUseCase
import com.telleza.ce.vszp.patient.domain.usecase.MarkMessageAsReadUseCase

class MailDetailViewModel(
    private val mailModel: MessageModel,
    private val markMessageAsReadUseCase: MarkMessageAsReadUseCase,
    private val deleteMessagesUseCase: DeleteMessagesUseCase,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<MailDetailContract.Event, MailDetailContract.State, MailDetailContract.Effect>(failureFormatter) {

    init {
        // Runs when the view model is built, so opening the detail marks the message read without
        // any user event.
        markMailAsRead(mailModel)
    }

    override fun getErrorSideEffect(errorMessage: String): MailDetailContract.Effect =
        MailDetailContract.Effect.SnackbarError(errorMessage)
    /**
     * No events are handled; deletion comes only from a direct deleteMessage call.
     */
    override fun handleEvents(event: MailDetailContract.Event) {}

    override fun setInitialState(): MailDetailContract.State = MailDetailContract.State()

    private fun markMailAsRead(mailModel: MessageModel) {
        executeUseCase(
            useCase = { markMessageAsReadUseCase.execute(mailModel) },
            onSuccess = { setEffect { MailDetailContract.Effect.MarkedRead } }
        )
    }

    /**
     * The delete use case takes a list, so the message is wrapped in a one-element list; the
     * argument is deleted, not the constructor's mailModel.
     */
    fun deleteMessage(mailModel: MessageModel) {
        executeUseCase(
            useCase = { deleteMessagesUseCase.execute(listOf(mailModel)) },
            onSuccess = { setEffect { MailDetailContract.Effect.DeleteSuccess } }
        )
    }
}
