/*
 * Draws the pink right-chevron drawable through BasicIcon, passing only resId and leaving any
 * other BasicIcon parameters at their defaults.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.introduction

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

@Composable
private fun WaitingListIntroductionChevron() {
    BasicIcon(
        resId = R.drawable.ic_chevron_right_pink_24,
    )
}
