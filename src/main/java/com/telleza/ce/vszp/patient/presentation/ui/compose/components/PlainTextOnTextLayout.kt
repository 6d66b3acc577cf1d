/*
 * A text-layout callback that accepts a TextLayoutResult, discards it and returns Unit.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.ui.text.TextLayoutResult

private object PlainTextOnTextLayout : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) = Unit
}
