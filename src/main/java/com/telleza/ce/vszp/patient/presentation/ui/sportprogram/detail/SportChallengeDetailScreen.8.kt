package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.SecondaryPink60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH5
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

// Lays out the date range, the challenge type with its icon, and an optional reward line.
@Composable
private fun ChallengeDateRewardSection(
    dateFromString: String,
    dateToString: String,
    challengeType: SportProgramChallengeType,
    description: String,
    reward: String?,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicIcon(R.drawable.ic_calendar)
            Spacer12()
            // The duration string resource receives the start date first and the end date second,
            // matching its placeholders.
            TextParagraph3(
                stringResource(
                    R.string.sportprogram_challenge_detail_duration,
                    dateFromString,
                    dateToString
                )
            )
        }
        Spacer12()

        // This row keeps Row's default top alignment, so a description that wraps onto several
        // lines leaves the icon beside its first line.
        Row {
            // The when has no else branch, so adding a SportProgramChallengeType constant stops
            // this from compiling until it gets an icon here.
            BasicIcon(
                when (challengeType) {
                    SportProgramChallengeType.STEPS -> R.drawable.ic_sport_steps_deepdarkgreen_24
                    SportProgramChallengeType.CALORIES -> R.drawable.ic_sport_callories_deepdarkgreen_24
                    SportProgramChallengeType.DISTANCE -> R.drawable.ic_sport_distance_deepdarkgreen_24
                }
            )
            Spacer12()
            TextParagraph3(description)
        }
        // This spacer is emitted even when reward is null, so blank space always follows the
        // description.
        Spacer12()

        reward?.let {
            Row {
                BasicIcon(R.drawable.ic_gift_pink_24)
                Spacer12()
                TextH5(
                    it,
                    style = MaterialTheme.typography.h5.copy(color = SecondaryPink60)
                )
            }
        }
    }
}
