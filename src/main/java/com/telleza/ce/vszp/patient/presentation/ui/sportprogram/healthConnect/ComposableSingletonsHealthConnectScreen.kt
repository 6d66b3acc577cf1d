package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.healthConnect

import androidx.compose.runtime.Composable

// Shared composable lambdas used by the Health Connect screen.
internal val lambda_1: @Composable () -> Unit = { UnavailableGoogleHealthConnectContent() }

internal val lambda_2: @Composable () -> Unit = { MissingGoogleHealthConnectAppContent() }

/**
 * Same content as lambda_1, but a separate instance that can change independently.
 */
internal val lambda_3: @Composable () -> Unit = { UnavailableGoogleHealthConnectContent() }
