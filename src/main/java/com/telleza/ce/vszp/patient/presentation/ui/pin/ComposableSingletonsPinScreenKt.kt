/*
 * Keeps two fixed composable lambdas that draw PinScreen for a new PIN, one loading and one idle,
 * with null and empty callbacks for the other arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.pin

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.model.PinType

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$PinScreenKt` {
    // Pin screen content in the loading state
    val `lambda-1`: @Composable (() -> Unit) = {
        PinScreen(
            PinContract.State(
                isLoading = true,
                pinType = PinType.NEW_PIN,
            ),
            null,
            { },
            { },
        )
    }

    // Pin screen content in the idle state
    val `lambda-2`: @Composable (() -> Unit) = {
        PinScreen(
            PinContract.State(
                isLoading = false,
                pinType = PinType.NEW_PIN,
            ),
            null,
            { },
            { },
        )
    }
}
