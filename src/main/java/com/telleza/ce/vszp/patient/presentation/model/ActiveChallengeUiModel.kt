/*
 * Flat UI model for one active sport program challenge. It holds the goal and its units, progress
 * toward the goal, end time, type, level and status for display.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramDurationModel

/**
 * leaderboardPosition is nullable, so the UI must handle a challenge with no leaderboard position.
 */
data class ActiveChallengeUiModel(
    val id: Long,
    val endTime: SportProgramDurationModel,
    val challengeGoal: Double,
    val challengeUnits: String,
    val leaderboardPosition: Long?,
    val challengeName: String,
    val challengeCompletion: Double,
    val challengeType: SportProgramChallengeType,
    val challengeLevel: SportProgramChallengeLevel,
    val status: SportProgramChallengeStatus,
)
