/*
 * Holds the detail data for an active challenge: the goal value, the remaining time, and the
 * fields declared abstract by its started-challenge parent. Every value is a constructor property,
 * so data class equality, hashCode and copy cover all of them except the title resource.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.sportprogram.domain.model.LeaderboardModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramDurationModel
import java.time.LocalDateTime

/**
 * challengeGoalValue and remainingTime are the only properties that override nothing.
 * remainingTime is passed in rather than computed from endTime.
 */
data class SportActiveChallengeDetailUiModel(
    val challengeGoalValue: Double,
    val remainingTime: SportProgramDurationModel,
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
) : SportStartedChallengeDetailUiModel() {
    /**
     * This is a body property, so it is left out of data class equals, hashCode and copy.
     */
    override val screenTitleRes: Int = R.string.sportprogram_challenge_detail_title_active
}
