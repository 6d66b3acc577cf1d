/*
 * Groups a challenge's execution state, its leaderboard entries and its detail item into one
 * value.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class ChallengeDetailModel(
    val challengeExecutionModel: ChallengeExecutionModel,
    val leaderboardItems: List<LeaderboardModel>,
    val challengeDetailModel: ChallengeDetailItemModel
)
