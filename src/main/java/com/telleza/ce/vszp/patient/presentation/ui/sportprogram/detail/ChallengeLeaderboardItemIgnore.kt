/*
 * Line-count callback that accepts a value, discards it and does nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

internal object ChallengeLeaderboardItemIgnore : (Int) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") lineCount: Int) = Unit
}
