/*
 * Preview that renders NewPayerScreen with a default State, two null arguments and three no-op
 * callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.newPayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun NewPayerScreenWithDefaultState() {
    NewPayerScreen(
        NewPayerContract.State(),
        null,
        null,
        {},
        {},
        {},
    )
}
