/*
 * Factory object in which each call creates a new MutableState that starts at LIST. Callers must
 * keep the returned state for the selection to last between calls.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.telleza.ce.vszp.patient.presentation.model.HealthServiceTabType

internal object SelectedTabState : () -> MutableState<HealthServiceTabType> {
    override fun invoke(): MutableState<HealthServiceTabType> =
        mutableStateOf(HealthServiceTabType.LIST)
}
