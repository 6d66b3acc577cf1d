/*
 * Maps sport program domain models into the UI models with extension functions, mostly copying
 * fields one to one. List items turn their end and start times into display strings. Challenge
 * details pick a UI subtype by status: public challenges become an unstarted model. Active, done
 * and evaluated challenges first get their leaderboard cut into a top-three view, a top-ten view
 * and a full list, and each view gets the account owner's row appended when the owner falls
 * outside it. The private helpers at the end decide when to append that row.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.presentation.utils.extension.toMillis
import com.telleza.ce.vszp.patient.presentation.utils.helper.createDateFromMillis
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ActiveChallengeModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengeDetailModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengeModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.LeaderboardModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramDurationModel

/**
 * Both times go through toMillis before createDateFromMillis. The end date pattern includes the
 * year, while the start date prints only day and month.
 */
fun ChallengeModel.toUiModel(): ChallengeUiModel {
    return ChallengeUiModel(
        id,
        this.challengeGoal,
        this.hasGift,
        this.giftDescription,
        this.challengeUnits,
        this.challengeName,
        this.isRegistrationAllowed,
        this.challengeType,
        this.endTime.toMillis().createDateFromMillis("d. M. yyyy"),
        this.startTime.toMillis().createDateFromMillis("d. M."),
        this.challengeLevel,
        this.status
    )
}

fun ActiveChallengeModel.toUiModel(): ActiveChallengeUiModel {
    return ActiveChallengeUiModel(
        id,
        this.endTime,
        this.challengeGoal,
        this.challengeUnits,
        this.leaderboardPosition,
        this.challengeName,
        this.challengeCompletion,
        this.challengeType,
        challengeLevel,
        status
    )
}

fun SportProgramDurationModel.toUiModel(): SportProgramDurationUiModel {
    return SportProgramDurationUiModel(days, hours)
}

/**
 * Branches on the nested detail model's status. Any status other than the four handled ones throws
 * IllegalStateException, so a new status value fails here until it is mapped.
 */
fun ChallengeDetailModel.toUiModel(): SportChallengeDetailUiModel {
    when (challengeDetailModel.challengeStatus) {
        // An unstarted challenge carries no leaderboard or progress. The gift description becomes
        // null whenever hasGift is false, even if text is present.
        SportProgramChallengeStatus.PUBLIC -> return SportUnstartedChallengeDetailUiModel(
            challengeDetailModel.challengeImage,
            challengeDetailModel.isRegistered,
            challengeDetailModel.id,
            challengeDetailModel.challengeName,
            challengeDetailModel.challengeGoal,
            challengeDetailModel.numberOfParticipants,
            challengeDetailModel.endTime,
            challengeDetailModel.startTime,
            if (!challengeDetailModel.hasGift) null else challengeDetailModel.giftDescription,
            challengeDetailModel.challengeInformation,
            challengeDetailModel.challengeRules,
            challengeDetailModel.challengeType,
            challengeDetailModel.challengeStatus,
            challengeDetailModel.challengeLevel
        )
        SportProgramChallengeStatus.ACTIVE,
        SportProgramChallengeStatus.DONE,
        SportProgramChallengeStatus.EVALUATED -> {
            val executionModel = challengeExecutionModel
            // The owner is the first item flagged accountOwner. When no item is flagged, the owner
            // row keeps a null position and an empty nickname.
            val ownerItem = leaderboardItems.firstOrNull { item -> item.accountOwner }
            // The owner row takes position and nickname from the leaderboard entry but completion
            // from the execution model, so it shows the user's own progress even when they are not
            // listed.
            val position = LeaderboardModel(
                ownerItem?.position,
                executionModel.challengeCompletion,
                ownerItem?.nickname ?: "",
                true
            )
            // Example: with seven entries and the owner at position 6, this gives entries 1 to 3
            // plus the owner row, four rows in all. With the owner at position 2, the slice stays
            // at three rows.
            val firstThree: List<LeaderboardModel> =
                leaderboardItems.let { if (it.size >= 3) it.subList(0, 3) else it }
                    .let { if (it.isActiveUserInExtraPositionInLeaderboard()) it + position else it }
            // Lists of 11 or more entries are cut to their first ten, and shorter lists are kept
            // whole. With twelve entries and the owner at 12, this yields ten rows plus the owner
            // row.
            val firstTen: List<LeaderboardModel> =
                leaderboardItems.let { if (it.size >= 11) it.subList(0, 10) else it }
                    .let { if (it.isActiveUserInExtraPositionInLeaderboard()) it + position else it }
            // The full list exists only when there are more than ten entries; otherwise it is
            // null. Because the whole list is checked, the owner row is appended only when the
            // owner is absent entirely.
            val allItems: List<LeaderboardModel>? =
                if (leaderboardItems.size > 10) {
                    if (leaderboardItems.isActiveUserInExtraPositionInLeaderboard())
                        leaderboardItems + position
                    else leaderboardItems
                } else null

            return with(challengeDetailModel) {
                when (challengeStatus) {
                    // Only the active subtype also receives the execution model's goal and end
                    // time, placed ahead of the shared fields.
                    SportProgramChallengeStatus.ACTIVE -> SportActiveChallengeDetailUiModel(
                        executionModel.challengeGoal,
                        executionModel.endTime,
                        id,
                        challengeName,
                        challengeGoal,
                        numberOfParticipants,
                        endTime,
                        startTime,
                        if (hasGift) giftDescription else null,
                        challengeInformation,
                        challengeRules,
                        challengeType,
                        challengeStatus,
                        challengeLevel,
                        executionModel.challengeCompletion,
                        challengeUnits,
                        firstThree,
                        allItems,
                        firstTen,
                        position
                    )
                    SportProgramChallengeStatus.DONE -> SportFinishedChallengeDetailUiModel(
                        id,
                        challengeName,
                        challengeGoal,
                        numberOfParticipants,
                        endTime,
                        startTime,
                        if (hasGift) giftDescription else null,
                        challengeInformation,
                        challengeRules,
                        challengeType,
                        challengeStatus,
                        challengeLevel,
                        executionModel.challengeCompletion,
                        challengeUnits,
                        firstThree,
                        allItems,
                        firstTen,
                        position
                    )
                    SportProgramChallengeStatus.EVALUATED -> SportEvaluatedChallengeDetailUiModel(
                        id,
                        challengeName,
                        challengeGoal,
                        numberOfParticipants,
                        endTime,
                        startTime,
                        if (hasGift) giftDescription else null,
                        challengeInformation,
                        challengeRules,
                        challengeType,
                        challengeStatus,
                        challengeLevel,
                        executionModel.challengeCompletion,
                        challengeUnits,
                        firstThree,
                        allItems,
                        firstTen,
                        position
                    )
                    else -> throw IllegalStateException()
                }
            }
        }
        else -> throw IllegalStateException()
    }
}

/**
 * Linear scan that returns on the first item flagged as account owner. An empty list yields false.
 */
private fun List<LeaderboardModel>.containsActiveUser(): Boolean {
    for (item: LeaderboardModel in this) {
        if (item.accountOwner) {
            return true
        }
    }
    return false
}

// The account owner has to be appended when a non-empty leaderboard slice does not include them
private fun List<LeaderboardModel>.isActiveUserInExtraPositionInLeaderboard(): Boolean {
    return !containsActiveUser() && isNotEmpty()
}
