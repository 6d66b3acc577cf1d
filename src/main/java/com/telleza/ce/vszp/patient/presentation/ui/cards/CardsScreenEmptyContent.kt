/*
 * A private composable that takes no parameters and, with an empty body, emits nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.runtime.Composable

@Composable
private fun CardsScreenEmptyContent() {
}
