/*
 * Two no-argument callbacks that open suggestion dialogs for address fields. The country callback
 * hides the soft keyboard and offers the countries held in the screen state. The location callback
 * opens a dialog only when the country text equals srString, and it carries the current street and
 * city text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

internal class CountrySuggestionAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit,
    private val state: AddEditContactAddressContract.State,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        // Each country becomes a name-to-code pair, and a null name becomes an empty string. An
        // empty countries list gives an empty item list.
        onSuggestionDialog(
            AddEditContactAddressFragment.SuggestionsData(
                itemList = state.countries.map { it.name.orEmpty() to it.code },
                userInput = false,
                fieldType = AddressFieldEnum.Country,
            )
        )
    }
}

/**
 * The location step of the country check (merged from CountrySuggestionAction.2.kt).
 * Used only in [AddEditContactAddressScreen].
 */
internal class LocationSuggestionAction(
    private val srString: String,
    private val countryState: PlainTextState,
    private val onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit,
    private val cityState: PlainTextState,
    private val streetState: PlainTextState
) : () -> Unit {
    override fun invoke() {
        // An empty street is sent as null, while the city text is passed as it is, even when
        // empty; street "" and city "A" give null and "A".
        if (srString == countryState.text) {
            onSuggestionDialog(
                AddEditContactAddressFragment.SuggestionsData(
                    null, true, AddressFieldEnum.Location,
                    streetState.text.takeUnless { it.isEmpty() }, cityState.text
                )
            )
        }
    }
}
