/*
 * Passing true makes status bar icons dark, so they stay readable on a light background.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

fun Window.changeStatusBarUiVisibility(useLightStatusBar: Boolean) {
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = useLightStatusBar
}
