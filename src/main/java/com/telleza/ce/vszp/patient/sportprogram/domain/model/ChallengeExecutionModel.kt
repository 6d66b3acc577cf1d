/*
 * Holds progress figures for one challenge: an optional leaderboard position, completion measured
 * against the goal, and an end time as a SportProgramDurationModel.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class ChallengeExecutionModel(
    val leaderboardPosition: Long?,
    val challengeCompletion: Double,
    val challengeGoal: Double,
    val endTime: SportProgramDurationModel
) {
    companion object {
        /**
         * Builds a placeholder with no leaderboard position and zero completion and goal, so a
         * completion/goal ratio computed from it is 0.0/0.0, which is NaN.
         */
        fun createEmpty() =
            ChallengeExecutionModel(
                null,
                0.0,
                0.0,
                SportProgramDurationModel(0, 0)
            )
    }
}
