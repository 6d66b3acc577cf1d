/*
 * Base for detail models of challenges that have ended. It adds a lookup of the result-section
 * label string based on the inherited challengeType.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

sealed class SportEndedChallengeDetailUiModel : SportStartedChallengeDetailUiModel() {

    @StringRes
    fun getResultLabelResId() =
        when (challengeType) {
            SportProgramChallengeType.STEPS -> R.string.sportprogram_challenge_detail_section_my_result_label_steps
            SportProgramChallengeType.CALORIES -> R.string.sportprogram_challenge_detail_section_my_result_label_calories
            SportProgramChallengeType.DISTANCE -> R.string.sportprogram_challenge_detail_section_my_result_label_distance
        }
}
