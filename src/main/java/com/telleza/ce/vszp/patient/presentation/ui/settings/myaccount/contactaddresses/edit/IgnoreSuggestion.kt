/*
 * A no-op suggestion handler: it accepts a suggestion and ignores it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses.edit

private object IgnoreSuggestion : (AddEditContactAddressFragment.SuggestionsData) -> Unit {
    override fun invoke(suggestion: AddEditContactAddressFragment.SuggestionsData) { }
}
