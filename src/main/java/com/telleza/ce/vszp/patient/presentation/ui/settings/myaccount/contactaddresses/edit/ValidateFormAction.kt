/*
 * Hides the soft keyboard and then hands the country, city, street, location, number and zip field
 * states to validateForm. It also passes the attachment, the address and type states, the id, the
 * attachment error holder and the context. Values are read when the action is invoked, not when it
 * is built.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.model.AddressTypeState
import com.telleza.ce.vszp.patient.presentation.model.ContactAddressState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

import kotlinx.coroutines.CoroutineScope

private class ValidateFormAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val countryState: PlainTextState,
    private val cityState: PlainTextState,
    private val streetState: PlainTextState,
    private val locationState: PlainTextState,
    private val numberState: PlainTextState,
    private val zipState: PlainTextState,
    private val state: AddEditContactAddressContract.State,
    private val contactAddressState: ContactAddressState,
    private val addressTypeState: AddressTypeState,
    private val onEvent: (AddEditContactAddressContract.Event) -> Unit,
    private val vszpId: Long,
    private val attachmentError: MutableState<ErrorHolder?>,
    private val context: Context,
    private val countryCodeDelegate: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The keyboard is hidden before validation starts; when the controller is null, this step
        // is skipped and validation still runs.
        keyboardController?.hide()
        validateForm(
            scope,
            countryState,
            countryCodeDelegate.value,
            cityState,
            streetState,
            locationState,
            numberState,
            zipState,
            state.attachment,
            contactAddressState,
            addressTypeState,
            onEvent,
            vszpId,
            attachmentError,
            context
        )
    }
}
