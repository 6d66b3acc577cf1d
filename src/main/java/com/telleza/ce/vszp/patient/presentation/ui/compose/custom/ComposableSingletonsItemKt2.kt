/*
 * Holds a composable lambda that emits nothing when it is invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable

internal object ComposableSingletonsItemKt2 {
    val lambda2: @Composable () -> Unit = {

    }
}
