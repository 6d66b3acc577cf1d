/*
 * Compose modifier helpers: one applies a Padding's four edges, and the other adds a click handler
 * only when a condition holds.
 */
package com.telleza.onboarding.utils.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.telleza.onboarding.utils.Padding

fun Modifier.padding(padding: Padding): Modifier =
    padding(
        start = padding.start,
        top = padding.top,
        end = padding.end,
        bottom = padding.bottom
    )

/**
 * Both branches go through composed, so a composed element is returned even when no click is
 * added.
 */
fun Modifier.clickableIf(condition: Boolean, onClick: () -> Unit) =
    if (condition) composed { clickable(onClick = onClick) }
    else composed { this }
