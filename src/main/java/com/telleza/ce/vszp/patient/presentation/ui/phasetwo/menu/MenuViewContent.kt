package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu

import androidx.compose.runtime.Composable
import androidx.core.view.GravityCompat
import com.telleza.ce.vszp.patient.presentation.databinding.ActivityRedesignMainBinding
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.DrawerContent
import com.telleza.ce.vszp.patient.presentation.ui.navigateFromMenu
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity

/** Drawer of the main shell; picking an item closes the drawer and opens the item's screen. */
@Composable
fun MenuView(activity: RedesignMainActivity, binding: ActivityRedesignMainBinding) {
    DrawerContent(activity.viewModel) { screen ->
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        activity.navigateFromMenu(activity.selectedScreen, screen)
    }
}
