/*
 * Defines the list and map tabs of a tab bar. Each tab keeps a string resource id and turns it
 * into its title only during composition.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TabBarItem

enum class HealthServiceTabType(val tabName: Int) : TabBarItem {
    LIST(R.string.pharmacies_tab_list),
    MAP(R.string.pharmacies_tab_map);

    @Composable
    override fun getTabTitle(): String = stringResource(tabName)
}
