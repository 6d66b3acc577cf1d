/*
 * Contract for screens with a navigation bar: message count updates, menu and user-selection
 * clicks, bottom bar visibility, and a flow of menu button state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu

import kotlinx.coroutines.flow.StateFlow

interface MenuView {
    fun setupNavBar()
    fun updateMessageCount()

    fun updateMessageCount(count: Int)

    val isMenuButtonAvailableFlow: StateFlow<MenuState>
    fun onMenuClicked()
    /**
     * The id list defaults to null, so callers may omit it.
     */
    fun onShowUserSelectionClicked(userIds: List<Long>? = null)
    fun changeBottomBarVisibility(isVisible: Boolean)
}
