/*
 * Composable slot that draws a drawable resource as a BasicIcon tinted with darkGrayPressed. It
 * makes the icon clickable with a FilterChipsGroupRemoveAction, so tapping the icon reports this
 * instance's chip to onRemoveClicked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.darkGrayPressed
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

internal class FilterChipsGroupRemoveIcon(
    private val onRemoveClicked: (FilterChip<*>) -> Unit,
    private val item: FilterChip<*>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BasicIcon(
            R.drawable.ic_x_circle_dark_green_24,
            Modifier.clickable(
                onClick = FilterChipsGroupRemoveAction(onRemoveClicked, item)
            ),
            tint = darkGrayPressed
        )
    }
}
