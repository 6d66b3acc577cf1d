/*
 * Same logic as HamburgerOrBackIcon: it renders MenuIcon if showHamburgerMenu is true and BackIcon
 * otherwise. The choice is fixed when the instance is built.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

import androidx.compose.runtime.Composable

import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BackIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MenuIcon

internal class HamburgerOrBackIconVariant(
    private val showHamburgerMenu: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (showHamburgerMenu) MenuIcon() else BackIcon()
    }
}
