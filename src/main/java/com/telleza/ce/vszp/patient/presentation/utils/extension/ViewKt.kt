/*
 * Installs an insets listener that rewrites the view's top and/or bottom padding from the system
 * bar insets and keeps its left and right padding. Each dispatch replaces the chosen edges rather
 * than adding to them.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.view.View
import androidx.core.view.ViewCompat

fun View.applyWindowInsets(padding: WindowInsetsPadding) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        when (padding) {
            WindowInsetsPadding.STATUS_BAR -> {
                val statusBarHeight = insets.top()
                setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
            }

            WindowInsetsPadding.NAVIGATION_BAR -> {
                val navigationHeight = insets.bottom()
                setPadding(paddingLeft, paddingTop, paddingRight, navigationHeight)
            }

            WindowInsetsPadding.NONE -> {
                // NONE zeroes top and bottom padding, discarding any set in layout.
                setPadding(paddingLeft, 0, paddingRight, 0)
            }

            WindowInsetsPadding.ALL -> {
                val statusBarHeight = insets.top()
                val navigationHeight = insets.bottom()
                setPadding(paddingLeft, statusBarHeight, paddingRight, navigationHeight)
            }
        }
        // Returning the insets passes them on to child views.
        insets
    }
}
