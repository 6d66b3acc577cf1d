package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.Label8
import com.telleza.ce.vszp.patient.presentation.theme.Neutral50
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.PlainText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.ShowMoreTextButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.sportprogram.domain.model.LeaderboardModel

// Leaderboard section of the sport challenge detail screen, with an expandable list of competitors.
@Composable
private fun ChallengeLeaderboardSection(
    isWinnerSection: Boolean,
    leaderboardColumnNameRes: Int,
    leaderboardEntriesShort: List<LeaderboardModel>,
    leaderboardEntriesLong: List<LeaderboardModel>?,
) {
    // null when there is no longer list to switch to, so no show more/less button is shown
    var shouldShowAllLeaderboardEntries by remember { mutableStateOf(if (leaderboardEntriesLong == null) null else false) }
    ExpandableSection(
        stringResource(id = R.string.sportprogram_challenge_detail_section_title_leaderboard),
        true
    ) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // With no short entries, the header, button and description are all hidden.
            if (leaderboardEntriesShort.isNotEmpty()) {
                // Item height in pixels, shared by all items and updated through their callback
                var heightPx by remember { mutableStateOf(80) }
                // Pixels become dp at the current density, e.g. 80 px at density 2.0 gives 40.dp.
                val height = LocalDensity.current.run { heightPx.toDp() }
                // Both null and false mean the short list.
                val useLongEntries = shouldShowAllLeaderboardEntries == true
                // The !! holds because the flag starts non-null only when the long list was
                // non-null at first composition.
                val leaderboardEntries = if (useLongEntries) leaderboardEntriesLong!! else leaderboardEntriesShort
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    PlainText(text = stringResource(id = R.string.sportprogram_challenge_detail_leaderboard_competitors), style = Label8)
                    PlainText(text = stringResource(id = leaderboardColumnNameRes), style = Label8, modifier = Modifier.padding(start = 6.dp))
                }
                // The first item gets no height callback, so only later items update the shared
                // height. This call is reached only when the short list is non-empty.
                ChallengeLeaderboardItem(isWinnerSection, height, leaderboardEntries.first())
                // Middle entries only. With 1 or 2 entries the range 1..size-2 is empty (1..-1,
                // 1..0), so the first and last are never drawn twice.
                for(i in 1..leaderboardEntries.size - 2)
                    ChallengeLeaderboardItem(height = height, model = leaderboardEntries[i], onHeightChanged = { heightPx = it })
                // Skipped for a single entry, which is already drawn as the first item.
                if (leaderboardEntries.size > 1)
                    ChallengeLeaderboardItem(height = height, model = leaderboardEntries.last(), onHeightChanged = { heightPx = it }, isLast = true)
                if(shouldShowAllLeaderboardEntries != null)
                    // The new value comes from the flag read in this composition, so each tap
                    // switches between the two lists.
                    ShowMoreTextButton(text = stringResource(id = if(useLongEntries) R.string.sportprogram_challenge_detail_leaderboard_show_less_button else R.string.sportprogram_challenge_detail_leaderboard_show_more_button), onClick = { shouldShowAllLeaderboardEntries = !useLongEntries })
                Spacer8()
                TextParagraph2(
                    stringResource(id = R.string.sportprogram_challenge_detail_leaderboard_description),
                    style = Paragraph2.copy(color = Neutral50),
                )
            }
        }
    }
}
