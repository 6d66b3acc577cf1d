package com.telleza.ce.vszp.patient.presentation.ui

import android.os.Parcelable
import androidx.annotation.Keep
import com.telleza.ce.vszp.patient.presentation.model.ChallengeDetailDataModel
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesScreenTabType
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import kotlinx.parcelize.Parcelize

/**
 * Every destination carries a fixed ScreenType, and the hierarchy is Parcelable so a destination
 * can be put in a Bundle and restored after recreation.
 */
sealed class Phase2Screen(val screenType: ScreenType) : Parcelable {
    sealed class SportProgram(screenType: ScreenType) : Phase2Screen(screenType) {

        @Keep
        @Parcelize
        object SportProgramRegistration :
            SportProgram(ScreenType.SPORT_PROGRAM_REGISTRATION)

        @Keep
        @Parcelize
        object SportProgramArticles :
            SportProgram(ScreenType.SPORT_PROGRAM_ARTICLES)

        @Keep
        @Parcelize
        data class SportChallengeDetailScreen(
            val challengeId: Long,
            val status: SportProgramChallengeStatus,
        ) : SportProgram(ScreenType.SPORT_PROGRAM_CHALLENGE_DETAIL_SCREEN)

        @Keep
        @Parcelize
        object SportProgramDetail :
            SportProgram(ScreenType.SPORT_PROGRAM_DETAIL)


        @Keep
        @Parcelize
        data class SportChallengesListScreen(val preselectedTab: SportChallengesScreenTabType?) :
            SportProgram(ScreenType.SPORT_PROGRAM_CHALLENGES_SCREEN)

        @Keep
        @Parcelize
        object RootScreen : SportProgram(ScreenType.SPORT_PROGRAM_MAIN)

        @Keep
        @Parcelize
        data class SportProgramChallengeRegistration(
            val challengeDetailDataModel: ChallengeDetailDataModel,
        ) : SportProgram(ScreenType.SPORT_PROGRAM_CHALLENGE_REGISTRATION)
    }

    /**
     * Declared outside SportProgram, so any flow can use it; popupTo stays null unless a caller
     * names a ScreenType.
     */
    @Keep
    @Parcelize
    data class SuccessfulActionScreen(
        val content: SuccessfulActionFragment.Content,
        val popupTo: ScreenType? = null,
    ) : Phase2Screen(ScreenType.SUCCESSFUL_ACTION_SCREEN)
}
