/*
 * Two screen styles, each fixing a navigation icon color resource and a status bar light flag;
 * ScreenType assigns one of them to every destination.
 */
package com.telleza.ce.vszp.patient.presentation.ui

import androidx.annotation.ColorRes
import com.telleza.ce.vszp.patient.presentation.R

enum class ScreenBackground(
    @ColorRes val navigationIconColor: Int,
    val useLightStatusBar: Boolean,
) {
    REDESIGN(
        navigationIconColor = R.color.deep_dark_green,
        useLightStatusBar = true,
    ),
    OLD(
        navigationIconColor = R.color.white,
        useLightStatusBar = false,
    )
}
