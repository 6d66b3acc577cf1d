package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.headlineSmall
import com.telleza.ce.vszp.patient.presentation.theme.labelSmall
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph1
import com.telleza.ce.vszp.patient.presentation.theme.primary50
import com.telleza.ce.vszp.patient.presentation.theme.secondaryPink60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph1
import com.telleza.ce.vszp.patient.sportprogram.domain.model.LeaderboardModel

@Composable
private fun ChallengeLeaderboardItem(
    showAsWinner: Boolean = false,
    orderColumnWidth: Dp,
    item: LeaderboardModel,
    onWidthLayouted: (Int) -> Unit = {},
    isFirst: Boolean = false,
    isLast: Boolean = false,
) {
    // Winner styling takes precedence, so an account owner who is also the winner is shown in pink
    // rather than primary.
    val baseStyle =
        when {
            showAsWinner -> labelSmall.copy(color = secondaryPink60)
            item.accountOwner -> labelSmall.copy(color = primary50)
            else -> labelSmall
        }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Top padding is dropped on the first row and bottom padding on the last, so the list has
        // no extra space at its outer edges.
        Row(
            modifier =
                Modifier
                    .padding(horizontal = 4.dp)
                    .then(if (!isFirst) Modifier.padding(top = 8.dp) else Modifier)
                    .then(if (!isLast) Modifier.padding(bottom = 8.dp) else Modifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The minimum width aligns the nicknames across rows only when a position exists. A
            // row without a position collapses this column to 0 dp, so its nickname starts further
            // left. The layout callback reports the measured text width in pixels, even when the
            // text is empty.
            PlainText(
                modifier =
                    Modifier
                        .widthIn(
                            min = if (item.position != null) {
                                orderColumnWidth
                            } else {
                                0.dp
                            },
                        ),
                textAlign = TextAlign.Start,
                text = item.position?.toString() ?: "",
                style = baseStyle,
                onTextLayout = { onWidthLayouted(it.size.width) },
            )
            Spacer8()

            // The badge brings its own trailing spacer, so winner nicknames start one icon and one
            // spacer further right.
            if (showAsWinner) {
                BasicIcon(
                    drawableResId = R.drawable.ic_badge_top_pink_16,
                )
                Spacer8()
            }
            // The weight fills the remaining width, which pushes the completion value to the row's
            // end.
            PlainText(
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                text = item.nickname,
                style = baseStyle,
            )
            Spacer8()
            PlainText(
                textAlign = TextAlign.Start,
                text = item.completion?.toString() ?: "",
                style = baseStyle,
            )
        }
        // Separators go only between rows, never after the last one.
        if (!isLast) {
            ChallengeSectionsSeparator()
        }
    }
}

@Composable
private fun ChallengeFinishedAnnouncementSection() {
    Column(modifier = Modifier.fillMaxWidth()) {
        PlainText(
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            text =
                stringResource(
                    R.string.sportprogram_challenge_detail_finished_announcement_title,
                ),
            style = headlineSmall,
        )
        Spacer8()
        TextParagraph1(
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            text =
                stringResource(
                    R.string.sportprogram_challenge_detail_finished_announcement_subtitle,
                ),
            style = paragraph1.copy(color = neutral50),
        )
    }
}
