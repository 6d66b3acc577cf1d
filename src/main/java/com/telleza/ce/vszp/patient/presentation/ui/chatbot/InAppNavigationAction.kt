/*
 * Click handler that forwards its destination string, navigation callback and context to a new
 * InAppNavigation instance on every invocation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import android.content.Context
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.utils.helper.InAppNavigation

internal class InAppNavigationAction(
    private val destination: String,
    private val onNavigation: (Phase2Screen) -> Unit,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        InAppNavigation().inAppNavigate(destination, onNavigation, context)
    }
}
