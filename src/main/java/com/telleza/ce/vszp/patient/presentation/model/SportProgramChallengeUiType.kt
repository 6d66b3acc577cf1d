/*
 * Lists challenge kinds (steps, calories, distance) as filter items, each with its own label
 * string resource, and maps each one-to-one onto the same-named domain type.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

enum class SportProgramChallengeUiType : SportChallengeFilterItem {
    STEPS {
        override fun strRes(): Int = R.string.sportprogram_challenges_filter_type_steps
    },
    CALORIES {
        override fun strRes(): Int = R.string.sportprogram_challenges_filter_type_calories
    },
    DISTANCE {
        override fun strRes(): Int = R.string.sportprogram_challenges_filter_type_distance
    };

    /**
     * The exhaustive when without else forces every added constant to get a domain mapping at
     * compile time.
     */
    fun toDomainModel(): SportProgramChallengeType {
        return when (this) {
            STEPS -> SportProgramChallengeType.STEPS
            CALORIES -> SportProgramChallengeType.CALORIES
            DISTANCE -> SportProgramChallengeType.DISTANCE
        }
    }
}
