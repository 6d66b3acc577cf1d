/*
 * Wraps a menu callback so it can be passed as an action.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

internal class ChatbotMenuClickAction(
    private val onMenuClicked: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onMenuClicked.invoke()
    }
}
