package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum

private class CountrySuggestionAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onSuggestionDialog: (AddEditContactAddressFragment.SuggestionsData) -> Unit,
    private val state: AddEditContactAddressContract.State,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        // Unlike the city, street and zip actions, this one has no country check. It always lists
        // state.countries, and a country with no name gets an empty label next to its code.
        onSuggestionDialog(
            AddEditContactAddressFragment.SuggestionsData(
                suggestions = state.countries.map { it.name.orEmpty() to it.code },
                numberRequired = false,
                field = AddressFieldEnum.Country,
            )
        )
    }
}
