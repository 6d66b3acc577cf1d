/*
 * Width callback that stores each reported width in the firstColumnWidth state, replacing any
 * previous value.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.runtime.MutableState

internal class LeaderboardBodyWidthUpdater(
    private val firstColumnWidth: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(width: Int) {
        firstColumnWidth.value = width
    }
}
