/*
 * Supplies three fixed tab entries for the tab bar preview, and each constant overrides
 * getTabTitle with its own label. Each constant is a single instance, so equality-based selection
 * matches it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.runtime.Composable

enum class TabBarPreviewTabType: TabBarItem {
    Type1 {
        @Composable
        override fun getTabTitle(): String {
            return "Tab 1"
        }
    },
    Type2 {
        @Composable
        override fun getTabTitle(): String {
            return "Tab 2"
        }
    },
    Type3 {
        @Composable
        override fun getTabTitle(): String {
            return "Tab 3"
        }
    }
}
