/*
 * Groups active challenges, the optional activity for today, and the newest challenges for one
 * summary.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class SportProgramSummaryModel(
    val activeChallenges: List<ActiveChallengeModel>,
    val todayActivity: TodayActivityModel?,
    val newestChallenges: List<ChallengeModel>
)
