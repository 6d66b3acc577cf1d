/*
 * Describes one form field whose text property reads from and writes to the wrapped textField, so
 * changes land there.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes

data class SosFormField(
    @StringRes val labelResId: Int,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    val textField: TextField,
) {

    var text: String
        get() = textField.text
        set(value) {
            textField.text = value
        }
}
