/*
 * Forwards each Boolean it receives unchanged as a Refresh event through onEventSent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

private class MailboxRefreshHandler(
    private val onEventSent: (event: MailboxContract.Event) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onEventSent(MailboxContract.Event.Refresh(value))
    }
}
