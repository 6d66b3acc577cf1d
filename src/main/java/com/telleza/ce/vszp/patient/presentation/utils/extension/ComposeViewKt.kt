/*
 * Sets the ComposeView's disposal strategy, by default disposing when the view tree's lifecycle is
 * destroyed, then its content wrapped in VszpTheme. provider is called inside the composition to
 * get the composable, so it runs again whenever that content recomposes.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme

fun ComposeView.setComposableFunction(
    viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    provider: () -> (@Composable () -> Unit)
) {
    setViewCompositionStrategy(viewCompositionStrategy)
    setContent {
        VszpTheme {
            provider()()
        }
    }
}
