/*
 * Holds three replaceable composable lambdas: two render nothing, and the third shows
 * SuggestionBottomSheetScreen with four fixed label–code pairs, a no-op callback and 1799.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.compose.runtime.Composable

object `ComposableSingletons$SuggestionBottomSheetScreenKt` {
    internal var `lambda-1`: @Composable () -> Unit = {}
    internal var `lambda-2`: @Composable () -> Unit = {}
    /**
     * All four pairs share the same second value, so only their labels differ.
     */
    internal var `lambda-3`: @Composable () -> Unit = {
        SuggestionBottomSheetScreen(
            listOf("Slovensko" to "SK", "Cesko" to "SK", "Rakusko" to "SK", "Madarsko" to "SK"),
            {},
            1799
        )
    }
}
