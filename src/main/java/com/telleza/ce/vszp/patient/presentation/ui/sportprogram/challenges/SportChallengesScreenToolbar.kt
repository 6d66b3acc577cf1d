/*
 * Renders the challenges app bar with a badge count taken from activeFilter. The back press goes
 * to an EffectClickAction built from onEffect. The filter icon launches show() on the provided
 * coroutine scope, so that scope must still be active when the icon is tapped.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesActiveFilter
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithFilter
import kotlinx.coroutines.CoroutineScope

internal class SportChallengesScreenToolbar(
    private val activeFilter: SportChallengesActiveFilter,
    private val onEffect: (SportChallengesContract.Effect) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke() {
        // A new SheetLaunchAction is created on each recomposition, but it holds only the scope
        // and the sheet state, so every instance opens the same sheet.
        AppBarWithFilter(
            title = stringResource(id = R.string.sportprogram_challenges_toolbar_title),
            backgroundColor = neutralVariant99,
            activeFilterCount = activeFilter.activeFilterCount,
            onBackPressed = EffectClickAction(onEffect),
            onIconClicked = SheetLaunchAction(
                coroutineScope = coroutineScope,
                sheetState = sheetState
            )
        )
    }
}
