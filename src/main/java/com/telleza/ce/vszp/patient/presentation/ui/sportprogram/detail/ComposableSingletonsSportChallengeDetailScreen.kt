package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.runtime.Composable

// Empty composable content slots
internal val lambda1: @Composable () -> Unit = { }
/**
 * Top-level vals, so every caller shares one instance of each.
 */
internal val lambda2: @Composable () -> Unit = { }
internal val lambda3: @Composable () -> Unit = { }
