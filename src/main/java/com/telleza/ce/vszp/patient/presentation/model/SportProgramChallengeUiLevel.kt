/*
 * Lists challenge difficulty levels as filter items, each supplying its own label string resource,
 * and maps each level one-to-one onto the domain level with the same name.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel

enum class SportProgramChallengeUiLevel : SportChallengeFilterItem {
    EASY {
        override fun strRes(): Int = R.string.sportprogram_challenges_filter_level_easy
    },
    MEDIUM {
        override fun strRes(): Int = R.string.sportprogram_challenges_filter_level_medium
    },
    HARD {
        override fun strRes(): Int = R.string.sportprogram_challenges_filter_level_hard
    };

    /**
     * The when has no else branch, so a new constant without a mapping fails to compile instead of
     * silently falling through.
     */
    fun toDomainModel(): SportProgramChallengeLevel {
        return when (this) {
            EASY -> SportProgramChallengeLevel.EASY
            MEDIUM -> SportProgramChallengeLevel.MEDIUM
            HARD -> SportProgramChallengeLevel.HARD
        }
    }
}
