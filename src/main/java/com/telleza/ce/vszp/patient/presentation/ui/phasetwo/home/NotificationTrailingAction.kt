/*
 * Turns a screen-data button into a plain no-argument callback; each invoke passes the button's
 * action, the navigation callback and the context to InAppNavigation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import android.content.Context
import com.telleza.ce.vszp.patient.presentation.model.ScreenDataButtonUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.utils.helper.InAppNavigation

class NotificationTrailingAction(
    private val button: ScreenDataButtonUiModel,
    private val onNavigation: (Phase2Screen) -> Unit,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val action = button.action
        // A new InAppNavigation is made on every invoke, so no instance is kept between clicks.
        val inAppNavigation = InAppNavigation()
        inAppNavigation.inAppNavigate(action, onNavigation, context)
    }
}
