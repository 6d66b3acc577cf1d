/*
 * Builds the suggestion bottom sheet view model; its two untyped scope.get() calls take their
 * types from the constructor's first and second parameters, and passed parameters are ignored.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet.SuggestionBottomSheetViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SuggestionBottomSheetViewModelDefinition :
    (Scope, ParametersHolder) -> SuggestionBottomSheetViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SuggestionBottomSheetViewModel {
        return SuggestionBottomSheetViewModel(
            scope.get(),
            scope.get()
        )
    }
}
