/*
 * Supplies three composable row contents for the refund checkboxes on the bank connection edit
 * screen. Each one draws the checkbox passed in by its caller with a plain Modifier, then a 24
 * spacer, then a paragraph label. The three differ only in the string resource used for the label.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

/**
 * Holds single instances of the row contents (checkbox, spacer and label) used by the
 * refund checkboxes of the bank connection edit screen.
 */

internal object `ComposableSingletons$BankConnectionEditScreenKt` {

    /**
     * The RowScope receiver is accepted to match the caller's slot signature but is never read,
     * hence the suppression on each lambda.
     */
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    internal val lambda_1 = @Composable { rowScope: RowScope, checkBox: @Composable (Modifier) -> Unit ->
        checkBox(Modifier)
        Spacer24()
        // The label comes from stringResource, so it follows the device locale and has to be read
        // inside composition.
        TextParagraph2(stringResource(R.string.edit_bank_connections_medicament_refund_checkbox))
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    internal val lambda_2 = @Composable { rowScope: RowScope, checkBox: @Composable (Modifier) -> Unit ->
        checkBox(Modifier)
        Spacer24()
        TextParagraph2(stringResource(R.string.edit_bank_connections_annual_refund_checkbox))
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    internal val lambda_3 = @Composable { rowScope: RowScope, checkBox: @Composable (Modifier) -> Unit ->
        checkBox(Modifier)
        Spacer24()
        TextParagraph2(stringResource(R.string.edit_bank_connections_health_wallet_refund_checkbox))
    }

}
