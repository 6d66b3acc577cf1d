/*
 * Hosts the settings screen in a fragment. It reads the view model's current state and the parent
 * activity's menu-button availability. Menu taps go back to the activity's menu view, and
 * navigation requests go to the activity's navigate extension.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseComposeFragment(FirebaseEvent.SETTINGS_SECTION) {

    private val viewModel by viewModel<SettingsViewModel>()
    private val menuView by ParentActivityDelegate<MenuView>(this)

    @Composable
    override fun SetContent() {
        val state = viewModel.viewState.value
        // collectAsState subscribes to the flow while this composable is shown, so the menu icon's
        // visibility recomposes when the activity's availability changes.
        val menuButtonState = menuView.isMenuButtonAvailableFlow.collectAsState()

        SettingsScreen(
            state,
            viewModel,
            menuNavigation = { menuView.onMenuClicked() },
            onNavigation = { requireActivity().navigate(it) },
            isMenuIconVisible = menuButtonState.value.isMenuIconVisible
        )
    }
}
