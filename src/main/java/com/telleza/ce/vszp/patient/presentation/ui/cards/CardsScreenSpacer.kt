/*
 * A private composable whose whole body emits the shared Spacer12 component.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12

@Composable
private fun CardsScreenSpacer() {
    Spacer12()
}
