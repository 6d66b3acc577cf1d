/*
 * Holds the full description of one challenge as one immutable value, with the goal kept both as
 * display text and as a Double, and an optional gift text.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

import java.time.LocalDateTime

/**
 * Start and end times are LocalDateTime values, which carry no time zone.
 */
data class ChallengeDetailItemModel(
    val id: Long,
    val challengeGoal: String,
    val challengeGoalValue: Double,
    val hasGift: Boolean,
    val giftDescription: String?,
    val challengeInformation: String,
    val challengeUnits: String,
    val challengeName: String,
    val challengeImage: String,
    val numberOfParticipants: Int,
    val challengeRules: String,
    val isRegistrationAllowed: Boolean,
    val isRegistered: Boolean,
    val endTime: LocalDateTime,
    val startTime: LocalDateTime,
    val challengeType: SportProgramChallengeType,
    val challengeStatus: SportProgramChallengeStatus,
    val challengeLevel: SportProgramChallengeLevel
)
