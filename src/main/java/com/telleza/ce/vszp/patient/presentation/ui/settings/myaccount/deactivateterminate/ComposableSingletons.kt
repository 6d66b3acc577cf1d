/*
 * Holds a composable lambda that draws DeactivateTerminateAccountScreen with a default State, the
 * DEACTIVATE type, a null third argument and two empty callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.model.DeactivateTerminateType

@Suppress("PrivatePropertyName", "UnusedReceiverParameter", "RemoveExplicitTypeArguments")
internal object ComposableSingletons {

    /**
     * Nested object groups the lambdas for one screen file; lambda_1 is built once, when this
     * object is first used, and the same instance is reused after that.
     */
    @Suppress("PrivatePropertyName", "UnusedReceiverParameter")
    internal object DeactivateTerminateAccountScreenKt {

        /* #########################
         * Variables
         * ######################### */

        internal val lambda_1: @Composable () -> Unit = {
            DeactivateTerminateAccountScreen(
                DeactivateTerminateAccountContract.State(),
                DeactivateTerminateType.DEACTIVATE,
                null,
                {},
                {}
            )
        }
    }
}
