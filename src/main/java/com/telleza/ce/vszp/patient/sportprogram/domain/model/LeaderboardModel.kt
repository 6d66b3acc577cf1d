/*
 * Holds one leaderboard row, where position and completion may be absent.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class LeaderboardModel(
    val position: Long?,
    val completion: Double?,
    val nickname: String,
    val accountOwner: Boolean
)
