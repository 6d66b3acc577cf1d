/*
 * Shows the second line of the navigate-button label as a TextParagraph2, with the text looked up
 * from string resources during composition.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.introduction

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

@Composable
private fun WaitingListIntroductionSecondLine() {
    // The style copies paragraph2 and sets only the color, to neutral50.
    TextParagraph2(
        text = stringResource(R.string.waiting_list_introduction_button_navigate_second_line),
        style = paragraph2.copy(color = neutral50),
    )
}
