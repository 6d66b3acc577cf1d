/*
 * Holds the display data for a challenge that has finished: every constructor value overrides a
 * property of the ended-challenge base, and the screen title is fixed to the finished-challenge
 * string resource. Nothing here derives or checks the values; they are set once at construction.
 * Leaderboard data arrives as three lists, of which only the expanded one may be null.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.sportprogram.domain.model.LeaderboardModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType
import java.time.LocalDateTime

/**
 * As a data class, equals, hashCode and copy use only these constructor parameters.
 */
data class SportFinishedChallengeDetailUiModel(
    override val id: Long,
    override val title: String,
    override val subtitle: String,
    override val numberOfParticipants: Int,
    override val endTime: LocalDateTime,
    override val startTime: LocalDateTime,
    override val reward: String?,
    override val description: String,
    override val rules: String,
    override val challengeType: SportProgramChallengeType,
    override val challengeStatus: SportProgramChallengeStatus,
    override val challengeLevel: SportProgramChallengeLevel,
    override val challengeProgressValue: Double,
    override val challengePhysicsUnit: String,
    override val leaderboardShareItems: List<LeaderboardModel>,
    override val leaderboardItemsExpanded: List<LeaderboardModel>?,
    override val leaderboardItemsShrinked: List<LeaderboardModel>,
    override val position: LeaderboardModel
) : SportEndedChallengeDetailUiModel() {
    /**
     * Declared in the body rather than the constructor, so copy() cannot change it and equality
     * ignores it.
     */
    override val screenTitleRes: Int = R.string.sportprogram_challenge_detail_title_finished
}
