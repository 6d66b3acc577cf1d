/*
 * A click callback that reports its fixed mailbox type, given at construction, to
 * onSelectedTypeClicked each time it is invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

private class MailboxNotMultiselectTypeClick(
    private val onSelectedTypeClicked: (MailboxContract.SelectedMailboxType) -> Unit,
    private val mailboxType: MailboxContract.SelectedMailboxType
) : () -> Unit {
    override fun invoke() {
        onSelectedTypeClicked(mailboxType)
    }
}
