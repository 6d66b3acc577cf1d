/*
 * Holds composable lambdas for the card issuing screen as fixed values: an empty picker slot, two
 * text label rows and a home icon. The slot lambdas run with a RowScope receiver and take a
 * Modifier from the caller, so a row can place them.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.primary40
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

/**
 * Keeping each lambda in an object creates one instance that every use and recomposition shares.
 */
internal object ComposableSingletonsCardIssuingScreenKt {

    // Picker slot that draws nothing
    internal val emptyPickerSlot: @Composable RowScope.(Modifier) -> Unit = { }

    /**
     * Extends the caller's modifier rather than replacing it, so anything the row passes in is
     * kept, then adds 16 dp at the start and 25 dp above and below.
     */
    internal val purposeLabel: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        Text(
            text = stringResource(R.string.card_issuing_purpose),
            modifier = modifier.padding(
                start = 16.dp,
                top = 25.dp,
                bottom = 25.dp,
            ),
            style = label3.copy(color = primary40),
        )
    }

    /**
     * Uses the same padding and style as purposeLabel, so both label rows line up. Change them
     * together.
     */
    internal val deliveryLabel: @Composable RowScope.(Modifier) -> Unit = { modifier ->
        Text(
            text = stringResource(R.string.card_issuing_delivery),
            modifier = modifier.padding(
                start = 16.dp,
                top = 25.dp,
                bottom = 25.dp,
            ),
            style = label3.copy(color = primary40),
        )
    }

    /**
     * Unlike the slot lambdas, this takes no receiver or modifier, so it fits where a plain
     * composable is expected; only the drawable id is passed to BasicIcon.
     */
    internal val homeIcon: @Composable () -> Unit = {
        BasicIcon(
            resId = R.drawable.ic_home_white_14,
        )
    }
}
