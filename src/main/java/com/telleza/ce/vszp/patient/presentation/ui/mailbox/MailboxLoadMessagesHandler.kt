/*
 * Sends LoadMessages on each call; the String argument is ignored entirely.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

private class MailboxLoadMessagesHandler(
    private val onEventSent: (event: MailboxContract.Event) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onEventSent(MailboxContract.Event.LoadMessages)
    }
}
