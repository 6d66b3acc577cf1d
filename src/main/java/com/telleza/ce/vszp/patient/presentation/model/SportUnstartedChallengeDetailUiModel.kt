/*
 * Detail model for a challenge that has not started yet. It holds the image and registration state
 * alongside the shared challenge fields, with no leaderboard or progress data.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType
import java.time.LocalDateTime

@Keep
data class SportUnstartedChallengeDetailUiModel(
    val imageUrl: String,
    val isRegistered: Boolean,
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
    override val challengeLevel: SportProgramChallengeLevel
) : SportChallengeDetailUiModel() {
    /**
     * The screen title is the same for every instance and is not a constructor parameter, so the
     * data class's equals, hashCode and copy ignore it.
     */
    @StringRes
    override val screenTitleRes: Int = R.string.sportprogram_challenge_detail_title_unstarted
}
