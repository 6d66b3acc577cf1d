/*
 * Defines composable lambdas that emit nothing, kept as top-level values to pass wherever a
 * content slot is required.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.runtime.Composable

// Empty composable content slots
internal val progressBackgroundContent: @Composable () -> Unit = { }
internal val progressValueContent: @Composable () -> Unit = { }
internal val sectionsSeparatorContent: @Composable () -> Unit = { }
