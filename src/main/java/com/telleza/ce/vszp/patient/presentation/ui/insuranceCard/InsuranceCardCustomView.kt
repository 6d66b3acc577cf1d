/*
 * Pairs a composable view with an InsuranceCardViewFrame value that travels with it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.runtime.Composable

internal data class InsuranceCardCustomView(
    val frame: InsuranceCardViewFrame,
    val view: @Composable () -> Unit
)
