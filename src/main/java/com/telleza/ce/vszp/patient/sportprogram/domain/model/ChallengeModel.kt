/*
 * Describes a published challenge: its goal and units as text, gift flag and description, whether
 * registration is open, type, level, status, and start and end times as zone-less LocalDateTime
 * values.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

import java.time.LocalDateTime

data class ChallengeModel(
    val id: Long,
    val challengeGoal: String,
    val hasGift: Boolean,
    val giftDescription: String,
    val challengeUnits: String,
    val challengeName: String,
    val isRegistrationAllowed: Boolean,
    val challengeType: SportProgramChallengeType,
    val endTime: LocalDateTime,
    val startTime: LocalDateTime,
    val challengeLevel: SportProgramChallengeLevel,
    val status: SportProgramChallengeStatus
)
