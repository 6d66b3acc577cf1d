/*
 * Hides the software keyboard, then hands every form field, the current country code, the
 * attachment and the context to validateForm. The fields and the State are fixed when the object
 * is built. The country code is read from its delegate on each call, so a code set later by the
 * effect handler is still used.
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

private class SubmitContactAddress(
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
    private val countryCodeDelegate: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        // keyboardController may be null; then hiding is skipped and validation still runs.
        keyboardController?.hide()
        // The attachment comes from the State captured at construction, so a newer State needs a
        // new instance. onEvent is passed on as onEventSent.
        validateForm(
            coroutineScope = scope,
            countryState = countryState,
            countryCode = countryCodeDelegate.value,
            cityState = cityState,
            streetState = streetState,
            locationState = locationState,
            numberState = numberState,
            zipState = zipState,
            file = state.attachment,
            contactAddressState = contactAddressState,
            addressTypeState = addressTypeState,
            onEventSent = onEvent,
            vszpId = vszpId,
            attachmentError = attachmentError,
            context = context
        )
    }

}
