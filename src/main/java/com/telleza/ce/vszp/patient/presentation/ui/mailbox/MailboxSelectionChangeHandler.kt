/*
 * Wraps each selected mailbox type in a ChangeSelection event and sends it through onEventSent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

private class MailboxSelectionChangeHandler(
    private val onEventSent: (event: MailboxContract.Event) -> Unit
) : (MailboxContract.SelectedMailboxType) -> Unit {
    override fun invoke(it: MailboxContract.SelectedMailboxType) {
        onEventSent(MailboxContract.Event.ChangeSelection(it))
    }
}
