package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel3

// Content of the new request exposition text button
private val lambda1: @Composable RowScope.() -> Unit = {
    TextLabel3(stringResource(R.string.card_screen_insurance_card_new_request_exposition_button), style = label3.copy(color = Color(0xFF9ADEE0)))
}
