/*
 * Holds one composable lambda that runs in a row and shows the localized add-doctor button label
 * as H4 text, stored once and reused.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos.doctors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4

internal object `ComposableSingletons$SosCardDoctorsScreenKt` {
  internal val lambda_1: @Composable RowScope.() -> Unit = {
        TextH4(
            text = stringResource(R.string.sos_card_doctors_btn_add),
        )
    }
}
