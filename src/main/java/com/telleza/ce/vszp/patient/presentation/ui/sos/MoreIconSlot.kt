/*
 * Supplies the content of an animated visibility slot as a clickable MoreIcon, and routes its
 * clicks to onMoreClicked through a MoreClickAction.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MoreIcon

class MoreIconSlot(private val onMoreClicked: () -> Unit) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Keying remember on onMoreClicked keeps one MoreClickAction across recompositions and
        // builds a new one only when a different lambda is passed, so clickable does not receive a
        // fresh instance on each pass.
        MoreIcon(
            modifier = Modifier.clickable(
                onClick = remember(onMoreClicked) { MoreClickAction(onMoreClicked) }
            )
        )
    }
}
