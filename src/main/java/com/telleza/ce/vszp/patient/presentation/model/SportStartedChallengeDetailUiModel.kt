/*
 * Base type for the detail models of challenges that have started. It declares the leaderboard
 * rows, owner row, progress value and unit that each subtype must supply. It also picks the
 * leaderboard column header resource from the challenge type.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.sportprogram.domain.model.LeaderboardModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

@Keep
sealed class SportStartedChallengeDetailUiModel : SportChallengeDetailUiModel() {
    abstract val position: LeaderboardModel
    abstract val challengeProgressValue: Double
    abstract val leaderboardItemsShrinked: List<LeaderboardModel>?
    abstract val leaderboardItemsExpanded: List<LeaderboardModel>?
    abstract val leaderboardShareItems: List<LeaderboardModel>
    abstract val challengePhysicsUnit: String

    @StringRes
    fun getLeaderboardColumnLabelResId(): Int {
        // A when expression without else must cover every challenge type, so adding a type breaks
        // compilation until a label is mapped here.
        return when (challengeType) {
            SportProgramChallengeType.STEPS -> R.string.sportprogram_challenge_detail_leaderboard_column_steps
            SportProgramChallengeType.CALORIES -> R.string.sportprogram_challenge_detail_leaderboard_column_calories
            SportProgramChallengeType.DISTANCE -> R.string.sportprogram_challenge_detail_leaderboard_column_distance
        }
    }

}
