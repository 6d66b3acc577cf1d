/*
 * A no-argument callable that sends the import-from-contacts event through the supplied event
 * callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.edit

private class ImportContactsAction(
    private val onEventSent: (SosCardEditContract.Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEventSent(SosCardEditContract.Event.ImportFromContacts)
    }
}
