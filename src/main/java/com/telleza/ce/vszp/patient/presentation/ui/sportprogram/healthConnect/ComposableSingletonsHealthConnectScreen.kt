package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.healthConnect

import androidx.compose.runtime.Composable

// Shared composable lambdas used by the Health Connect screen.
internal val unavailableHealthConnectContent: @Composable () -> Unit = { UnavailableGoogleHealthConnectContent() }

internal val missingHealthConnectAppContent: @Composable () -> Unit = { MissingGoogleHealthConnectAppContent() }

/**
 * Same content as unavailableHealthConnectContent, but a separate instance that can change independently.
 */
internal val unavailableHealthConnectPreviewContent: @Composable () -> Unit = { UnavailableGoogleHealthConnectContent() }
