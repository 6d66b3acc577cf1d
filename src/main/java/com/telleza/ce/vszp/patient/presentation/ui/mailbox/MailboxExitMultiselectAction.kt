/*
 * A no-argument callback that leaves multiselect mode by reporting false to the given listener.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

private class MailboxExitMultiselectAction(
    private val onIsInMultiselectModeChanged: (value: Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIsInMultiselectModeChanged(false)
    }
}
