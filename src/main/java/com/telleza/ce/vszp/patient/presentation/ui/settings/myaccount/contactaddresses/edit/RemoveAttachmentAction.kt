/*
 * Sends the RemoveAttachment event through the given event callback and leaves its handling to the
 * receiver.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

internal class RemoveAttachmentAction(
    private val onEvent: (AddEditContactAddressContract.Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(AddEditContactAddressContract.Event.RemoveAttachment)
    }
}
