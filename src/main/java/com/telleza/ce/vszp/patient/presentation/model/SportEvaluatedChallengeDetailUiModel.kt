/*
 * Detail model for a challenge that has ended and been evaluated. It carries the challenge's info,
 * dates, progress value and unit, and leaderboard data. Every inherited property is filled through
 * the constructor. The screen title is fixed to the finished-challenge string, and the inherited
 * getResultLabelResId picks the result label from challengeType.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.sportprogram.domain.model.LeaderboardModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

import java.time.LocalDateTime

/**
 * Leaderboard data comes as three lists (a share list, a nullable expanded list and a shrunk list)
 * plus a single position entry.
 */
data class SportEvaluatedChallengeDetailUiModel(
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
     * Set in the class body rather than taken as a parameter, so every evaluated model shows the
     * finished title.
     */
    override val screenTitleRes: Int = R.string.sportprogram_challenge_detail_title_finished
}
