/*
 * Holds one challenge's display values as a plain data class, so equals and copy cover every
 * field, including the domain type, level and status enums.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

/**
 * endTime and startTime are Strings, so callers cannot compare or sort them as times without
 * parsing them first.
 */
data class ChallengeUiModel(
    val id: Long,
    val challengeGoal: String,
    val hasGift: Boolean,
    val giftDescription: String,
    val challengeUnits: String,
    val challengeName: String,
    val isRegistrationAllowed: Boolean,
    val challengeType: SportProgramChallengeType,
    val endTime: String,
    val startTime: String,
    val challengeLevel: SportProgramChallengeLevel,
    val status: SportProgramChallengeStatus,
)
