/*
 * Converts the sport program's remote entities to domain models, and the two registration models
 * to request bodies, through extension functions named toRequest and toModel. Each response
 * converter calls the toModel of its nested parts, so one call on a summary, list or detail
 * response converts the whole tree. Nullable numbers fall back to zero, missing lists to empty
 * ones, and a missing execution block to ChallengeExecutionModel.createEmpty(). Numeric or coded
 * challenge type, level and status values are turned into enums through each enum's get. The
 * private converters are reached only through ChallengeDetailResponse.toModel and
 * SummaryResponse.toModel.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.mapper

import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ActiveChallengeResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ChallengeDetailItemResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ChallengeDetailResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ChallengeExecutionResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ChallengeResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ChallengesResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.DurationResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.LeaderboardResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramChallengeRegistrationRequest
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramRegistrationRequest
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramRegistrationResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SummaryResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.TodayActivityResponse
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ActiveChallengeModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengeDetailItemModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengeDetailModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengeExecutionModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengeModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengesModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.LeaderboardModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeRegistrationModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeStatus
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramDurationModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationDetailModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramSummaryModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.TodayActivityModel
import com.telleza.ce.vszp.patient.utils.toLocalDateTime

/**
 * The request takes its fields by position, so nickName must stay first and vop second if the
 * request's constructor changes.
 */
fun SportProgramRegistrationModel.toRequest() =
    SportProgramRegistrationRequest(
        this.nickName,
        this.vop,
    )

/**
 * The id and both consent flags are copied by position in this order.
 */
fun SportProgramChallengeRegistrationModel.toRequest() =
    SportProgramChallengeRegistrationRequest(
        this.id,
        this.nickNameAgreement,
        this.competitiveConditionsAgreement,
    )

fun SportProgramRegistrationResponse.toModel(): SportProgramRegistrationDetailModel =
    SportProgramRegistrationDetailModel(
        isRegistrationAllowed,
        isRegistered,
    )

/**
 * The nested lists are mapped element by element in the same order, while a null todayActivity
 * stays null instead of getting a default.
 */
fun SummaryResponse.toModel() =
    SportProgramSummaryModel(
        activeChallenges = activeChallenges.map { it.toModel() },
        todayActivity = todayActivity?.toModel(),
        newestChallenges = newestChallenges.map { it.toModel() },
    )

/**
 * The published list is read from allChallenges.publicChallenges, one level deeper than the active
 * and finished lists.
 */
fun ChallengesResponse.toModel() =
    ChallengesModel(
        activeChallenges = activeChallenges.map { it.toModel() },
        finishedChallenges = finishedChallenges.map { it.toModel() },
        publishedChallenges = allChallenges.publicChallenges.map { it.toModel() },
    )

/**
 * A missing completion becomes 0.0, so a challenge with no progress yet reads as zero progress.
 */
fun ActiveChallengeResponse.toModel(): ActiveChallengeModel =
    ActiveChallengeModel(
        id,
        endTime.toModel(),
        challengeGoal,
        challengeUnits,
        leaderboardPosition,
        challengeName,
        challengeCompletion ?: 0.0,
        SportProgramChallengeType.get(challengeType),
        SportProgramChallengeLevel.get(challengeLevel),
        SportProgramChallengeStatus.get(status),
    )

/**
 * A null gift description becomes an empty string here, while ChallengeDetailItemResponse.toModel
 * passes its description through unchanged. Start and end times are parsed with toLocalDateTime
 * instead of being read as a duration.
 */
fun ChallengeResponse.toModel() = ChallengeModel(
    id = id,
    challengeGoal = challengeGoal,
    hasGift = hasGift,
    giftDescription = giftDescription.orEmpty(),
    challengeUnits = challengeUnits,
    challengeName = challengeName,
    isRegistrationAllowed = isRegistrationAllowed,
    challengeType = SportProgramChallengeType.get(challengeType),
    endTime = endTime.toLocalDateTime(),
    startTime = startTime.toLocalDateTime(),
    challengeLevel = SportProgramChallengeLevel.get(challengeLevel),
    status = SportProgramChallengeStatus.get(status),
)

/**
 * Each null part counts as zero, so a response with days 3 and hours null gives a duration of 3
 * days and 0 hours.
 */
fun DurationResponse.toModel() =
    SportProgramDurationModel(days = days ?: 0, hours = hours ?: 0)

/**
 * The constructor takes its arguments by position: execution data, then leaderboard, then the
 * challenge item. The item has no fallback, unlike the first two.
 */
fun ChallengeDetailResponse.toModel(): ChallengeDetailModel =
    ChallengeDetailModel(
        challengeExecutionResponse?.toModel() ?: ChallengeExecutionModel.createEmpty(),
        leaderboardResponse?.map { it.toModel() } ?: emptyList(),
        challengeDetailResponse.toModel(),
    )

/**
 * The isSignedToTheChallenge flag is stored as accountOwner, which marks the leaderboard row of
 * the account that made the request.
 */
private fun LeaderboardResponse.toModel() = LeaderboardModel(
    position = position,
    completion = completion,
    nickname = nickname,
    accountOwner = isSignedToTheChallenge,
)

/**
 * A missing end time becomes a zero duration, the same result DurationResponse.toModel gives when
 * both of its fields are null. Leaderboard position is copied without a default.
 */
private fun ChallengeExecutionResponse.toModel() = ChallengeExecutionModel(
    leaderboardPosition = leaderboardPosition,
    challengeCompletion = challengeCompletion ?: 0.0,
    challengeGoal = challengeGoal ?: 0.0,
    endTime = endTime?.toModel() ?: SportProgramDurationModel(0, 0),
)

private fun ChallengeDetailItemResponse.toModel() =
    ChallengeDetailItemModel(
        id = id,
        challengeGoal = challengeGoal,
        challengeGoalValue = challengeGoalValue,
        hasGift = hasGift,
        giftDescription = giftDescription,
        challengeInformation = challengeInformation,
        challengeUnits = challengeUnits,
        challengeName = challengeName,
        challengeImage = challengeImage,
        numberOfParticipants = numberOfParticipants,
        challengeRules = challengeRules,
        isRegistrationAllowed = isRegistrationAllowed,
        isRegistered = isRegistered,
        endTime = endTime.toLocalDateTime(),
        startTime = startTime.toLocalDateTime(),
        challengeType = SportProgramChallengeType.get(challengeType),
        challengeStatus = SportProgramChallengeStatus.get(status),
        challengeLevel = SportProgramChallengeLevel.get(challengeLevel),
    )

/**
 * The response's distance field is stored as distanceInMeters, and calories and steps are copied
 * unchanged.
 */
private fun TodayActivityResponse.toModel() = TodayActivityModel(
    calories = calories,
    steps = steps,
    distanceInMeters = distance,
)
