/*
 * Holds a composable lambda that shows BasicIcon with the ic_mail_open_dark_green_24 drawable,
 * kept as one shared value rather than a new lambda.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

internal object ItemMailOpenIcon {
    val content: @Composable () -> Unit = {
        BasicIcon(resId = R.drawable.ic_mail_open_dark_green_24)
    }
}
