/*
 * Shows the payments info tooltip inside an animated-visibility scope and reports TooltipShown
 * through onEventSent when the hint's callback runs.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.InfoHint

internal class InfoHintContent(
    private val onEventSent: (PaymentsContract.Event) -> Unit,
) {
    /**
     * As an AnimatedVisibilityScope extension, it can only be called from within such a scope.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        InfoHint(
            R.string.payments_info_tooltip,
            15.dp,
            { onEventSent.invoke(PaymentsContract.Event.TooltipShown) }
        )
    }
}
