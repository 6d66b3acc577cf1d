/*
 * Holds two composable lambdas that each draw a one-line reservation label, one for a billed
 * reservation and one for a free one. Two internal getters hand out the stored lambdas, so callers
 * reuse these objects rather than building new ones on each call.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeSemiBold
import com.telleza.ce.vszp.patient.presentation.theme.secondaryPink60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextBody

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsBranchPharmacyStateKt {
    /**
     * getBilledReservationText returns this same field, so every caller gets one shared instance. The label
     * stays on one line, in pink semibold with a 24sp line height.
     */
    private var billedReservationText: @Composable () -> Unit =
        {
            TextBody(
                text = stringResource(id = R.string.loyalty_program_partner_list_item_billed_reservation),
                style = bodyLargeSemiBold.copy(color = secondaryPink60),
                singleLine = true,
                lineHeight = 24.sp,
            )
        }
    /**
     * Matches the billed label except for its color: onPrimary is read from MaterialTheme.colors
     * when the lambda composes, so it follows whichever theme wraps the caller, while the billed
     * label uses the fixed secondaryPink60.
     */
    private var freeReservationText: @Composable () -> Unit =
        {
            TextBody(
                text = stringResource(id = R.string.loyalty_program_partner_list_item_free_reservation),
                style = bodyLargeSemiBold.copy(color = MaterialTheme.colors.onPrimary),
                singleLine = true,
                lineHeight = 24.sp,
            )
        }

    internal fun getBilledReservationText(): @Composable () -> Unit = billedReservationText

    /**
     * Returns the stored freeReservationText field itself, so repeated calls hand out one shared
     * lambda.
     */
    internal fun getFreeReservationText(): @Composable () -> Unit = freeReservationText
}
