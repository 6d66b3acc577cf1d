/*
 * Groups challenges into three lists: the active and finished lists use ActiveChallengeModel,
 * while the published list uses ChallengeModel.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class ChallengesModel(
    val activeChallenges: List<ActiveChallengeModel>,
    val finishedChallenges: List<ActiveChallengeModel>,
    val publishedChallenges: List<ChallengeModel>,
)
