/*
 * Wraps one message in a single-item list so the multi-message dialog callback can handle it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import com.telleza.ce.vszp.patient.domain.model.MessageModel

private class MailboxSingleMessageDialog(private val onDialog: (messages: List<MessageModel>) -> Unit) : (MessageModel) -> Unit {
    override fun invoke(it: MessageModel) {
        onDialog(listOf(it))
    }
}
