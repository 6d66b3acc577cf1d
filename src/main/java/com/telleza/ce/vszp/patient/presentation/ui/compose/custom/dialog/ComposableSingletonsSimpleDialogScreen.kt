/*
 * Holds a composable lambda that renders SimpleDialogScreen with every text slot filled by a
 * StringResourceHolder built from a literal string and null, plus empty callbacks and isCancelable
 * false.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment

object ComposableSingletonsSimpleDialogScreen {
    internal val twoButtonsDialogSample: @Composable () -> Unit = {
        SimpleDialogScreen(
            title = BaseDialogFragment.StringResourceHolder("Title", null),
            description = BaseDialogFragment.StringResourceHolder("Message", null),
            subDescription = BaseDialogFragment.StringResourceHolder("Submessage", null),
            primaryButton = BaseDialogFragment.StringResourceHolder("Yes, confirm", null),
            secondaryButton = BaseDialogFragment.StringResourceHolder("Cancel", null),
            false,
            onConfirmClick = { },
            onCancelClick = { },
            isCancelable = false)
    }
}
