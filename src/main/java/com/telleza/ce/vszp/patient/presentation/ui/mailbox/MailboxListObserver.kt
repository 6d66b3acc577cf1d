/*
 * Ignores every message list it receives, usable where a list callback is required.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import com.telleza.ce.vszp.patient.domain.model.MessageModel

private object MailboxListObserver: (List<MessageModel>) -> Unit {
    override fun invoke(it: List<MessageModel>) {
        /* NOP */
    }
}
