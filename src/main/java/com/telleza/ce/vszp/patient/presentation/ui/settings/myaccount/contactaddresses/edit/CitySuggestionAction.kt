/*
 * Callback that asks for a city suggestion dialog, but only when the country field's text equals
 * srString exactly; in every other case invoking it does nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

internal class CitySuggestionAction(
    private val srString: String,
    private val countryState: PlainTextState,
    private val onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // String equality is case-sensitive, so a country text that differs only in letter case
        // opens no dialog.
        if ((srString == countryState.text)) {
            onSuggestionDialog(
                AddEditContactAddressFragment.SuggestionsData(
                    itemList = null,
                    userInput = false,
                    fieldType = AddressFieldEnum.City,
                )
            )
        }
    }
}
