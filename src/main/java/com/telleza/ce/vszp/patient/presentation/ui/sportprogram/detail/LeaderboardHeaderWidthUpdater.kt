/*
 * Width callback that writes each reported header width into firstColumnWidth. The latest report
 * replaces any earlier value.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.runtime.MutableState

internal class LeaderboardHeaderWidthUpdater(
    private val firstColumnWidth: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(width: Int) {
        firstColumnWidth.value = width
    }
}
