/*
 * Shows the first line of the introduction's navigate-button label as a TextLabel1, with the text
 * resolved from string resources during composition.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.introduction

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.deepDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1

@Composable
private fun WaitingListIntroductionFirstLine() {
    // The style copies label1 and changes only the color, to deepDarkGreen, so its other text
    // attributes are kept.
    TextLabel1(
        text = stringResource(R.string.waiting_list_introduction_button_navigate_first_line),
        style = label1.copy(color = deepDarkGreen)
    )
}
