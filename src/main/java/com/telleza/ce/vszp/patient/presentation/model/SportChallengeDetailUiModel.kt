/*
 * Defines the shared shape of a challenge detail model and derives display values from it.
 * Subclasses supply the raw fields. The getters here map the level and type enums to string and
 * drawable resources and format the start and end dates, recomputing on every read.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.utils.extension.format
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType
import java.time.LocalDateTime

sealed class SportChallengeDetailUiModel {
    abstract val id: Long
    abstract val title: String
    abstract val startTime: LocalDateTime
    abstract val endTime: LocalDateTime
    abstract val subtitle: String
    abstract val numberOfParticipants: Int
    abstract val challengeType: SportProgramChallengeType
    abstract val reward: String?
    abstract val description: String
    abstract val rules: String
    abstract val challengeStatus: SportProgramChallengeStatus
    abstract val challengeLevel: SportProgramChallengeLevel
    abstract val screenTitleRes: Int

    /**
     * The when expression has no else branch, so it must cover every SportProgramChallengeLevel
     * constant. Adding a level breaks compilation until a branch is added here.
     */
    val challengeLevelStringRes: Int
        get() = when (challengeLevel) {
            SportProgramChallengeLevel.EASY -> R.string.sportprogram_challenge_level_easy
            SportProgramChallengeLevel.MEDIUM -> R.string.sportprogram_challenge_level_medium
            SportProgramChallengeLevel.HARD -> R.string.sportprogram_challenge_level_hard
        }
    /**
     * The same exhaustiveness rule applies to SportProgramChallengeType: each type needs an icon
     * branch.
     */
    val challengeIconResId: Int
        get() = when (challengeType) {
            SportProgramChallengeType.STEPS -> R.drawable.ic_steps_icon_72
            SportProgramChallengeType.CALORIES -> R.drawable.ic_calories_icon_72
            SportProgramChallengeType.DISTANCE -> R.drawable.ic_distance_icon_72
        }

    /**
     * The same pattern is used for endTimeString, so both dates render in one style.
     */
    val startTimeString: String
        get() = startTime.format("d.M.yyyy")

    val endTimeString: String
        get() = endTime.format("d.M.yyyy")
}
