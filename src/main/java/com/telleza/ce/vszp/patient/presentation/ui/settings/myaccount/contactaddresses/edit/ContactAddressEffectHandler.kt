/*
 * Turns each effect from the contact-address edit screen into a UI reaction: an error state
 * update, a snackbar, field text and focus changes, or a success callback. The handler keeps no
 * state of its own. It writes straight into the MutableState and PlainTextState holders passed to
 * its constructor.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import android.content.Context

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.utils.extension.setText
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

import kotlinx.coroutines.CoroutineScope

internal class ContactAddressEffectHandler(
    private val context: Context,
    private val attachmentError: MutableState<ErrorHolder?>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val countryState: PlainTextState,
    private val focusManager: FocusManager,
    private val cityState: PlainTextState,
    private val locationState: PlainTextState,
    private val streetState: PlainTextState,
    private val zipState: PlainTextState,
    private val onSuccess: (isNew: Boolean) -> Unit,
    private val errorDelegate: MutableState<ErrorHolder?>,
    private val countryCodeDelegate: MutableState<String>,
) : (AddEditContactAddressContract.Effect) -> Unit {
    override fun invoke(effect: AddEditContactAddressContract.Effect) {
        // Errors are written to state holders for the UI to show. SnackBarError is the exception:
        // it shows a snackbar at once in the given scope through showErrorSnackbar.
        when (effect) {
            is AddEditContactAddressContract.Effect.Error -> errorDelegate.value = effect.error
            is AddEditContactAddressContract.Effect.AttachmentError -> attachmentError.value = effect.error.let { error ->
                ErrorHolder(
                    when (error) {
                        // The inner when maps each of the three attachment error kinds to a
                        // localized resource message, wrapped in an ErrorHolder. Because this when
                        // is an expression, it must cover every kind, so adding a new kind needs a
                        // new branch here.
                        AttachmentHelper.AttachmentResult.Error.FileNotSelected -> context.getString(R.string.error_missing_attachment)
                        AttachmentHelper.AttachmentResult.Error.FileTooBig -> context.getString(R.string.error_invalid_size_file)
                        AttachmentHelper.AttachmentResult.Error.General -> context.getString(R.string.error_unable_to_select_file)
                    }
                )
            }
            // A successful attachment resets attachmentError to null, which removes any earlier
            // attachment message.
            AddEditContactAddressContract.Effect.AttachmentSuccess -> attachmentError.value = null
            is AddEditContactAddressContract.Effect.SnackBarError ->
                showErrorSnackbar(effect.error.errorMessage, scope, snackbarHostState)
            is AddEditContactAddressContract.Effect.Country -> {
                // The country name and its code are written together, so the text field and
                // countryCodeDelegate stay in step. SubmitContactAddress later reads the code from
                // that delegate.
                countryState.setText(effect.country)
                countryCodeDelegate.value = effect.code
                focusManager.clearFocus()
            }
            // Each pick of a country, city, location, street or zip, and a dismissal, ends by
            // clearing focus.
            AddEditContactAddressContract.Effect.SuggestionDismissed -> focusManager.clearFocus()
            is AddEditContactAddressContract.Effect.City -> {
                cityState.setText(effect.city)
                focusManager.clearFocus()
            }
            is AddEditContactAddressContract.Effect.Location -> {
                locationState.setText(effect.location)
                focusManager.clearFocus()
            }
            is AddEditContactAddressContract.Effect.Street -> {
                streetState.setText(effect.street)
                focusManager.clearFocus()
            }
            is AddEditContactAddressContract.Effect.Zip -> {
                zipState.setText(effect.zip)
                focusManager.clearFocus()
            }
            // onSuccess receives true only for CreateSuccess. Deletes and updates both report
            // false.
            AddEditContactAddressContract.Effect.DeleteSuccess -> onSuccess(false)
            AddEditContactAddressContract.Effect.CreateSuccess -> onSuccess(true)
            AddEditContactAddressContract.Effect.UpdateSuccess -> onSuccess(false)
        }
    }
}
