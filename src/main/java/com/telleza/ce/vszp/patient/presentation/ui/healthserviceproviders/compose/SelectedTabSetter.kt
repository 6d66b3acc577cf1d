/*
 * Writes the given tab into the shared MutableState. Because that is Compose state, composables
 * that read selectedTab recompose with the new tab.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

import androidx.compose.runtime.MutableState

import com.telleza.ce.vszp.patient.presentation.model.HealthServiceTabType

internal class SelectedTabSetter(
    private val selectedTab: MutableState<HealthServiceTabType>
) : (HealthServiceTabType) -> Unit {
    override fun invoke(tab: HealthServiceTabType) {
        selectedTab.value = tab
    }
}
