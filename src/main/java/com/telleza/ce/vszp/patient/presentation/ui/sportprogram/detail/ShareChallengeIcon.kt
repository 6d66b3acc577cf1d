/*
 * Draws the share icon and makes it clickable. Each click runs a ShareChallengeAction built from
 * the event sink, state and context. The state is captured at composition, so a click uses the
 * state from the most recent recomposition. ShareChallengeAction requires that state to be a
 * DataState.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

@Composable
internal fun ShareChallengeIcon(
    onEventSent: (SportChallengeDetailContract.Event) -> Unit,
    state: SportChallengeDetailContract.State,
    context: Context,
) {
    BasicIcon(
        resId = R.drawable.ic_share_dark_green_24,
        modifier = Modifier.clickable(
            onClick = ShareChallengeAction(onEventSent, state, context)
        )
    )
}
