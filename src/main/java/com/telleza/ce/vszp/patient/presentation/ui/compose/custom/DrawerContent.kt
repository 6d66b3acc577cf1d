/*
 * Exposes the navigation menu drawer under this name, passing the view model and navigation
 * callback through unchanged.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainViewModel

@Composable
fun DrawerContent(viewModel: RedesignMainViewModel, onNavigation: (Phase2Screen) -> Unit) {
    NavigationMenuDrawerContent(viewModel, onNavigation)
}
