/*
 * Each run calls changeFilterState with the coroutine scope and bottom sheet state stored when
 * this handler was built.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

internal class FilterStateToggleAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        changeFilterState(coroutineScope, sheetState)
    }
}
