/*
 * Holds whether the menu icon should be shown; MenuView exposes it as a StateFlow.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu

data class MenuState(val isMenuIconVisible: Boolean)
