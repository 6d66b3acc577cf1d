/*
 * Opens the zip suggestion dialog when the country text equals srString and passes the city,
 * street and location typed so far; in every other case invoking it does nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

internal class ZipSuggestionAction(
    private val srString: String,
    private val countryState: PlainTextState,
    private val onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit,
    private val cityState: PlainTextState,
    private val streetState: PlainTextState,
    private val locationState: PlainTextState,
) : () -> Unit {
    override fun invoke() {
        // Street and location are sent as null when empty, but the city is passed even when empty;
        // street "" with location "B" gives null and "B".
        if ((srString == countryState.text)) {
            onSuggestionDialog(
                AddEditContactAddressFragment.SuggestionsData(
                    itemList = null,
                    userInput = false,
                    fieldType = AddressFieldEnum.Zip,
                    city = cityState.text,
                    street = streetState.text.ifEmpty { null },
                    location = locationState.text.ifEmpty { null },
                )
            )
        }
    }
}
