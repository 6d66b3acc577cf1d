/*
 * Names which system bar edges get padded and pairs each with a Compose modifier; NONE adds no
 * padding. applyWindowInsets switches on the same constants for Views.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

enum class WindowInsetsPadding(val modifier: Modifier) {
    ALL(modifier = Modifier.systemBarsPadding()),
    STATUS_BAR(modifier = Modifier.statusBarsPadding()),
    NAVIGATION_BAR(modifier = Modifier.navigationBarsPadding()),
    NONE(modifier = Modifier)
}
