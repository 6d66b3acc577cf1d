/*
 * Shows a scrolling sport program detail page whose texts all come from string resources, inside
 * an EmptyScreen with a menu app bar and status bar insets. The caller decides what happens on
 * actions: the card button calls onNavigation with the registration screen, and links in the terms
 * and questions texts go to openLink. onNavigation is called nowhere else here, and the screen
 * keeps no state of its own beyond the scroll position.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.MainTwoLinesCard
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

@Composable
fun SportProgramDetailScreen(
    onNavigation: (Phase2Screen) -> Unit,
    onMenuClicked: () -> Unit = {},
    isMenuIconVisible: Boolean = true,
    openLink: (link: String) -> Unit,
) {
    // rememberScrollState keeps the scroll offset across recompositions, so the page does not jump
    // back to the top when it redraws.
    EmptyScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        topBar = {
            AppBarWithMenu(
                title = stringResource(id = R.string.sportprogram_detail_toolbartitle),
                isMenuIconVisible = isMenuIconVisible,
                onMenuClicked = { onMenuClicked() }
            )
        },
        windowInsets = WindowInsetsPadding.STATUS_BAR
    ) {
        // Centering vertically keeps the icon level with the title, even if the title wraps onto
        // several lines.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title keeps the h1 size but sets FontWeight.Normal in place of the theme's
            // weight.
            MarkdownFormattedText(
                text = stringResource(id = R.string.sportprogram_detail_title),
                style = MaterialTheme.typography.h1.copy(fontWeight = FontWeight.Normal),
            )
            Spacer12()
            BasicIcon(resId = R.drawable.ic_move_label_dark_green)

        }
        Spacer24()
        MarkdownFormattedText(
            text = stringResource(R.string.sportprogram_detail_description),
            style = paragraph2,
        )

        Spacer24()

        // Only this button's click calls onNavigation, always with SportProgramRegistration.
        MainTwoLinesCard(
            text = stringResource(id = R.string.sportprogram_detail_to_register_first_line),
            onButtonClicked = { onNavigation(Phase2Screen.SportProgram.SportProgramRegistration) }
        ) {
            // The trailing lambda fills the card's second line under the first line text.
            Text(text = stringResource(id = R.string.sportprogram_detail_to_register_second_line))
        }

        Spacer24()
        // The title and description get no onLinkClick, so only the terms and questions texts pass
        // their links to openLink.
        MarkdownFormattedText(
            text = stringResource(R.string.sportprogram_detail_terms),
            style = paragraph2,
            onLinkClick = openLink,
        )
        Spacer16()
        MarkdownFormattedText(
            text = stringResource(R.string.sportprogram_detail_questions),
            style = paragraph2,
            onLinkClick = openLink,
        )
    }

}
