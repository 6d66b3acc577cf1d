/*
 * Suggestion callback whose invoke accepts a suggestion and does nothing with it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.addressPicker

internal object AddAddressSuggestionHandler : (AddressPickerFragment.SuggestionsData) -> Unit {
    override fun invoke(suggestion: AddressPickerFragment.SuggestionsData) {}
}
