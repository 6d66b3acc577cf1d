/*
 * Hosts the waiting-list introduction screen and wires its navigate button to the waiting-list
 * main screen, its link clicks to openLink and its menu button to menuView. The menu icon's
 * visibility comes from menuView's flow, which is collected as state so the screen recomposes when
 * it changes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.introduction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink

class WaitingListIntroductionFragment : BaseComposeFragment() {

    private val menuView: MenuView by ParentActivityDelegate(this)

    @Composable
    override fun SetContent() {
        val menuIconState = menuView.isMenuButtonAvailableFlow.collectAsState()
        WaitingListIntroductionScreen(
            onNavigateButtonClicked = {
                activity?.navigate(Phase2Screen.WaitingList.MainScreen)
            },
            onLinkClicked = {
                context?.openLink(it)
            },
            isMenuIconVisible = menuIconState.value.isMenuIconVisible,
            onMenuClicked = {
                menuView.onMenuClicked()
            }
        )
    }
}
