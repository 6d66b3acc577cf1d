package com.telleza.ce.vszp.patient.presentation.utils.extension

import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

fun List<TextFieldState>.isValid(): Boolean {
    // Stops at the first invalid field, so later fields are not checked. An empty list counts as
    // valid.
    forEach {
        if (!it.isValid()) return false
    }
    return true
}

// Writes the text the field shows; like the text setter, it leaves the dirty flag as it was.
fun TextFieldState.setText(text: String) {
    this.text = text
}
