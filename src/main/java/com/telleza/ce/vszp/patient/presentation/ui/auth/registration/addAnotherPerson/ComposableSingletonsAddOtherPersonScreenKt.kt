/*
 * Holds three composable lambdas, each created once and shared: two draw a close icon, and one
 * shows the add-another-person screen for a minor. Each wraps its body in
 * composableLambdaInstance, and the false argument marks it as not tracked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.telleza.ce.vszp.patient.presentation.model.AddAnotherPersonType
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.CloseIcon

object `ComposableSingletons$AddOtherPersonScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        -1504841480,
        false,
        @Composable {
            CloseIcon()
        }
    ) as @Composable () -> Unit

    /**
     * Draws the same icon as lambda-1 but is a separate instance with its own key.
     */
    internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        1098767346,
        false,
        @Composable {
            CloseIcon()
        }
    ) as @Composable () -> Unit

    internal val `lambda-3`: @Composable () -> Unit = composableLambdaInstance(
        1526108311,
        false,
        @Composable {
            // Uses an AddMinor type, a default State, nulls and no-op lambdas, so actions on this
            // preview do nothing.
            AddAnotherPersonScreen(
                AddAnotherPersonType.AddMinor(),
                AddOtherPersonContract.State(),
                null,
                { },
                { },
                null
            )
        }
    ) as @Composable () -> Unit
}
