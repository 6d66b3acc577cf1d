/*
 * Holds a single composable lambda that renders RemovePayerScreen from fixed data: a sample
 * insurance relationship, no attachment, empty callbacks and null for the remaining arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState

@Suppress("ObjectPropertyName", "ObjectLiteralToLambda")
internal object ComposableSingletonsRemovePayerScreen {

    /**
     * Every argument here is positional, so reordering parameters of InsuranceRelationshipState or
     * RemovePayerScreen can silently shift values wherever the types still match.
     */
    val sampleRemovePayerScreen: @Composable () -> Unit =
        {
            RemovePayerScreen(
                RemovePayerContract.State(
                    insuranceRelationshipState = InsuranceRelationshipState(
                        1L,
                        2L,
                        false,
                        true,
                        "SZCO",
                        "Szco 7",
                        "payer 2",
                        123L,
                        null,
                        true,
                        true,
                    ),
                ),
                null,
                {},
                {},
                {},
                null,
            )
        }
}
