package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState

/**
 * Used only in [AddEditContactAddressScreen].
 */
internal class CountrySuggestionAction(
    private val srString: String,
    private val countryState: PlainTextState,
    private val onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit,
    private val cityState: PlainTextState,
    private val streetState: PlainTextState
) : () -> Unit {
    override fun invoke() {
        // Exact, case-sensitive match only; any other country text does nothing.
        if (srString == countryState.text) {
            // An empty street is sent as null, while the city text is sent as-is even when empty.
            onSuggestionDialog(
                AddEditContactAddressFragment.SuggestionsData(
                    null, true, AddressFieldEnum.Location,
                    streetState.text.takeUnless { it.isEmpty() }, cityState.text
                )
            )
        }
    }
}
