/*
 * A contract for tab entries whose title is read inside composition.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.runtime.Composable

interface TabBarItem {
    @Composable
    fun getTabTitle(): String
}
