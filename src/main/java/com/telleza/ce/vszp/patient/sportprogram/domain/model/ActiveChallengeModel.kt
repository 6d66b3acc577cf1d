/*
 * Holds the state of a challenge in progress as one immutable value; leaderboardPosition is
 * nullable, so a challenge may carry no rank.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class ActiveChallengeModel(
    val id: Long,
    val endTime: SportProgramDurationModel,
    val challengeGoal: Double,
    val challengeUnits: String,
    val leaderboardPosition: Long?,
    val challengeName: String,
    val challengeCompletion: Double,
    val challengeType: SportProgramChallengeType,
    val challengeLevel: SportProgramChallengeLevel,
    val status: SportProgramChallengeStatus
)
