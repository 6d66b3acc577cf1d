package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.model.SportActiveChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportEvaluatedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportFinishedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportStartedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportUnstartedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer80

/**
 * Renders the challenge detail for any challenge state, with shared sections around one
 * state-specific section.
 */
@Composable
private fun SportChallengeDetailDataContent(
    model: SportChallengeDetailUiModel,
    onJoinChallengeClicked: () -> Unit
) {
    // The outer column scrolls the whole screen, so nested sections must not scroll on their own
    // in the same direction.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // The general info section uses 12dp horizontal padding, while the sections below use
        // 16dp.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
        ) {
            // Only the unstarted state carries an image URL; every other state passes null here.
            ChallengeGeneralInfoSection(
                imageUrl = (model as? SportUnstartedChallengeDetailUiModel)?.imageUrl,
                iconResId = model.challengeIconResId,
                levelText = stringResource(model.challengeLevelStringRes),
                level = model.challengeLevel
            )
        }

        Spacer16()

        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        ) {
            // The participant count both selects the plural form and fills the format argument, so
            // the two must stay the same value.
            ChallengeTitleSection(
                title = model.title,
                subtitle = model.subtitle,
                participantsText = pluralStringResource(
                    id = getActiveMembersCountResId(model),
                    count = model.numberOfParticipants,
                    formatArgs = arrayOf(model.numberOfParticipants)
                )
            )

            Spacer24()

            // This is the only state-specific block; everything above and below it is shown for
            // every challenge state.
            when (model) {
                is SportUnstartedChallengeDetailUiModel -> {
                    ChallengeJoinSection(
                        isRegistered = model.isRegistered,
                        time = model.startTime,
                        onJoin = onJoinChallengeClicked
                    )
                }

                is SportActiveChallengeDetailUiModel -> {
                    ChallengeSectionsSeparator()
                    Spacer24()
                    ChallengeProgressSection(
                        type = model.challengeType,
                        unit = model.challengePhysicsUnit,
                        progress = model.challengeProgressValue,
                        goal = model.challengeGoalValue,
                        model = model.remainingTime
                    )
                }

                is SportFinishedChallengeDetailUiModel -> {
                    ChallengeSectionsSeparator()
                    Spacer24()
                    ChallengeFinishedAnnouncementSection()
                    Spacer24()
                    // A finished challenge shows the user's result without a rank, so position is
                    // null; only the evaluated branch passes a position.
                    MyResultSection(
                        nickname = model.position.nickname,
                        position = null,
                        labelText = stringResource(model.resultLabelResId),
                        completion = model.position.completion.toString()
                    )
                }

                is SportEvaluatedChallengeDetailUiModel -> {
                    ChallengeSectionsSeparator()
                    Spacer24()
                    MyResultSection(
                        nickname = model.position.nickname,
                        position = model.position.position,
                        labelText = stringResource(model.resultLabelResId),
                        completion = model.position.completion.toString()
                    )
                }
            }

            Spacer24()
            ChallengeSectionsSeparator()
            Spacer24()

            ChallengeDateRewardSection(
                startText = model.startTimeString,
                endText = model.endTimeString,
                type = model.challengeType,
                subtitle = model.subtitle,
                reward = model.reward
            )

            Spacer24()

            // The leaderboard is shown only once the challenge has started
            if (model !is SportUnstartedChallengeDetailUiModel) {
                // Only SportStartedChallengeDetailUiModel subtypes get a leaderboard here;
                // isEvaluated is true just for the evaluated subtype.
                when (model) {
                    is SportStartedChallengeDetailUiModel -> {
                        ChallengeLeaderboardSection(
                            isEvaluated = model is SportEvaluatedChallengeDetailUiModel,
                            columnLabelResId = model.leaderboardColumnLabelResId,
                            shrinked = model.leaderboardItemsShrinked,
                            expanded = model.leaderboardItemsExpanded
                        )
                    }
                }
            }

            ChallengeSectionsSeparator()

            ChallengeDescriptionSection(
                model.description
            )

            ChallengeSectionsSeparator()

            ChallengeRulesSection(
                rules = model.rules
            )

            Spacer80()
        }
    }
}
