/*
 * Draws a navigation item's icon as composable content. The enum constant's name, such as
 * "CONTACT_US", serves as the content description.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import androidx.compose.runtime.Composable

import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

internal class NavigationItemIcon(
    private val item: NavigationItem
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        BasicIcon(resId = item.iconRes, contentDescription = item.name)
    }
}
