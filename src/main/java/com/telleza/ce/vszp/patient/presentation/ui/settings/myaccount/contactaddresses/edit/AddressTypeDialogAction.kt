/*
 * Opens the address-type dialog with the state's current type code, passing an empty string when
 * no code is set.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.vszp.patient.presentation.model.ContactAddressState

internal class AddressTypeDialogAction(
    private val onDialog: (code: String) -> Unit,
    private val contactAddressState: ContactAddressState,
) : () -> Unit {
    override fun invoke() {
        onDialog(contactAddressState.addressTypeCode ?: "")
    }
}
