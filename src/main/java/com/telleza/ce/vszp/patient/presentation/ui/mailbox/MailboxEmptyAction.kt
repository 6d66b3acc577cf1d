/*
 * A callback that does nothing, usable wherever a () -> Unit is required.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

private object MailboxEmptyAction : () -> Unit {
    override fun invoke() {}
}
