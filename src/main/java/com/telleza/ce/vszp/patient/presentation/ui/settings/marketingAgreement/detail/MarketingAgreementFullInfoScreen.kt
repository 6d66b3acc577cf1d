/*
 * Shows the full marketing agreement text as one scrollable, selectable paragraph on a titled
 * screen with a back-button app bar. The caller supplies the back action, and the screen's only
 * state is its scroll position.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement.detail

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen

@Composable
fun MarketingAgreementFullInfoScreen(
    onBackClicked: () -> Unit
) {
    // rememberScrollState keeps the scroll position across recompositions, so redraws do not jump
    // back to the top.
    TitleScreen(
        titleRes = R.string.marketing_agreement_full_info_title,
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        topBar = {
            AppBar(onBackPressed = onBackClicked)
        },
        content = {
        SelectionContainer {
            // The enclosing SelectionContainer lets users select and copy the agreement text; line
            // height is raised to 24sp over the paragraph2 style.
            TextParagraph2(
                text = stringResource(id = R.string.marketing_agreement_full_info_text),
                style = paragraph2.copy(lineHeight = 24.sp)
            )
        }
    })
}
