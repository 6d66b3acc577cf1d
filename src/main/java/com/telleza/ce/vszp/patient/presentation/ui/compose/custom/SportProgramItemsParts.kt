/*
 * Builds the icon and text slots of a challenge card in three variants: plain, active and
 * finished. Two private mappings turn a challenge type into its drawable and tint, and every icon
 * slot uses them, so a type looks the same in each variant. Active slots add a progress ring, the
 * time left and an optional leaderboard chip. Finished slots reuse the plain icon and drop the
 * time line.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.SportProgramDurationUiModel
import com.telleza.ce.vszp.patient.presentation.theme.body
import com.telleza.ce.vszp.patient.presentation.theme.darkBlue
import com.telleza.ce.vszp.patient.presentation.theme.primary50
import com.telleza.ce.vszp.patient.presentation.theme.softBlue
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

// The icon and text slots of the challenge cards in SportProgramItems.kt.

private fun SportProgramChallengeType.iconRes() = when (this) {
    // The when covers every SportProgramChallengeType constant and has no else branch. Adding a
    // constant stops compilation until it gets an icon here and a colour below.
    SportProgramChallengeType.STEPS -> R.drawable.ic_steps_only_icon_24
    SportProgramChallengeType.CALORIES -> R.drawable.ic_calories_only_icon_24
    SportProgramChallengeType.DISTANCE -> R.drawable.ic_distance_only_icon_24
}

/**
 * One tint serves BasicIcon in plain and finished cards and ChallengeProgressIndicator in active
 * ones. For example, CALORIES is darkBlue everywhere.
 */
private fun SportProgramChallengeType.color() = when (this) {
    SportProgramChallengeType.STEPS -> primary50
    SportProgramChallengeType.CALORIES -> darkBlue
    SportProgramChallengeType.DISTANCE -> softBlue
}

@Composable
internal fun challengeCardIconContent(type: SportProgramChallengeType, level: SportProgramChallengeLevel) {
    // Centring keeps the level dots under the middle of the icon.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        BasicIcon(resId = type.iconRes(), tint = type.color())
        Spacer4()
        LevelDots(level)
    }
}

@Composable
internal fun challengeCardTextContent(title: String, description: String) {
    Column {
        ChallengeItemChallengeName(title)
        Spacer4()
        Text(text = description, style = body)
    }
}

/** Progress ring in the colour of the challenge type, with the level under it. */
@Composable
internal fun activeChallengeIconContent(
    type: SportProgramChallengeType,
    currentProgress: Double,
    challengeGoal: Double,
    level: SportProgramChallengeLevel,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ChallengeProgressIndicator(currentProgress, challengeGoal, type.iconRes(), type.color())
        // The 12 dp gap under the ring is wider than the 4 dp gap in the plain icon slot.
        Spacer12()
        LevelDots(level)
    }
}

/** Name, progress and time left, with the leaderboard position at the end when known. */
@Composable
internal fun activeChallengeTextContent(
    position: Long?,
    title: String,
    type: SportProgramChallengeType,
    currentProgress: Double,
    challengeGoal: Double,
    units: String,
    duration: SportProgramDurationUiModel,
) {
    Row {
        // weight(1f) gives the text the width left after the spacer and chip, so a long title
        // can't push the chip off the row.
        Column(modifier = Modifier.weight(1f)) {
            ChallengeItemChallengeName(title, maxLines = 1)
            Spacer4()
            ProgressData(type = type, currentProgress = currentProgress, challengeGoal = challengeGoal, units = units)
            Spacer4()
            TimeLimitLeft(duration)
        }
        Spacer12()
        // A null position draws no chip, but the 12 dp spacer before it still stays at the end of
        // the row.
        position?.let { ChallengeItemPositionChip(it) }
    }
}

@Composable
internal fun finishedChallengeIconContent(type: SportProgramChallengeType, level: SportProgramChallengeLevel) {
    // Finished cards show the plain icon with level dots, not a progress ring.
    challengeCardIconContent(type, level)
}

@Composable
internal fun finishedChallengeTextContent(
    position: Long?,
    title: String,
    type: SportProgramChallengeType,
    currentProgress: Double,
    challengeGoal: Double,
    units: String,
) {
    Row {
        Column(modifier = Modifier.weight(1f)) {
            // Unlike the active variant, the name has no one-line limit and no 4 dp spacer
            // separates it from the progress.
            ChallengeItemChallengeName(title)
            ProgressData(type = type, currentProgress = currentProgress, challengeGoal = challengeGoal, units = units)
        }
        Spacer12()
        position?.let { ChallengeItemPositionChip(it) }
    }
}
