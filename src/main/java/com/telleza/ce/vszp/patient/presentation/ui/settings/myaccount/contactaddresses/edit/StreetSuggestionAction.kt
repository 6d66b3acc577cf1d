/*
 * Opens the street suggestion dialog only when the country text equals srString, marks the request
 * as user input and passes the current city and location.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

internal class StreetSuggestionAction(
    private val srString: String,
    private val countryState: PlainTextState,
    private val onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit,
    private val cityState: PlainTextState,
    private val locationState: PlainTextState,
) : () -> Unit {
    override fun invoke() {
        // Location is sent as null when its field is empty, while the city text is passed even
        // when it is empty.
        if ((srString == countryState.text)) {
            onSuggestionDialog(
                AddEditContactAddressFragment.SuggestionsData(
                    itemList = null,
                    fieldType = AddressFieldEnum.Street,
                    city = cityState.text,
                    userInput = true,
                    location = locationState.text.ifEmpty { null }
                )
            )
        }
    }
}
