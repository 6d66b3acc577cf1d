/*
 * Opens the modal bottom sheet; show() suspends while the sheet animates, so the call runs in a
 * coroutine launched on the given scope instead of blocking the click handler.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetLaunchAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override operator fun invoke() {
        coroutineScope.launch {
            sheetState.show()
        }
    }
}
