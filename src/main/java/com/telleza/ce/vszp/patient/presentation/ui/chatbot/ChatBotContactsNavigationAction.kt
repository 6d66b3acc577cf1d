/*
 * Click handler that opens the contacts screen through the navigation callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import com.telleza.ce.vszp.patient.feature.chatbot.presentation.ChatBotContract
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal class ChatBotContactsNavigationAction(
    private val onNavigation: (Phase2Screen) -> Unit,
    private val state: ChatBotContract.State,
) : () -> Unit {

    override fun invoke() {
        // The flag is read from the captured state object at click time, not at construction.
        onNavigation.invoke(Phase2Screen.Contacts.ContactsScreen(true, state.isUserAuthenticated))
    }
}
