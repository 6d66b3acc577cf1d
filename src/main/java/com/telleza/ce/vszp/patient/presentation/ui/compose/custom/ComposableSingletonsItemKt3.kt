/*
 * Holds a composable lambda that emits nothing when it is invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable

internal object ComposableSingletonsItemKt3 {
    val lambda3: @Composable () -> Unit = {

    }
}
