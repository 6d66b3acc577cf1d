/*
 * Defines the two steps of setting a PIN, entering a new PIN and then repeating it. Each step
 * gives a type string plus title and button text resources.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R

enum class PinType(
    val type: String,
    @StringRes val title: Int,
    @StringRes val button: Int
) {
    NEW_PIN(type = "NEW_PIN", title = R.string.pin_title, button = R.string.general_next),
    REPEAT_PIN(type = "REPEAT_PIN", title = R.string.pin_repeat_title, button = R.string.general_finish);
}
