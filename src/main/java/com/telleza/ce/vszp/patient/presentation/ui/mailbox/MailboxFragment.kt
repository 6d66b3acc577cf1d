/*
 * Hosts the mailbox Compose screen and ties it to MailboxViewModel, the parent activity's MenuView
 * and dialog results. The screen gets view-model state and callbacks; effects come back through
 * onEffect, which navigates or updates the menu's unread count. Deletion goes through a
 * confirmation dialog. showDeleteDialog stores the chosen messages, and the result listener
 * registered in onCreate deletes them on a positive click. Multiselect mode lives in Compose state
 * so the screen recomposes when it changes, and a back press leaves that mode before anything
 * else.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.OnBackPressedInterface
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.DeleteMailDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.MailboxContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class MailboxFragment : BaseComposeFragment(FirebaseEvent.MAILBOX_START), OnBackPressedInterface {

    companion object {
        const val REFRESH_MAILBOX = "REFRESH_MAILBOX"
        private const val DELETE_MESSAGES = "DELETE_MESSAGES"
    }

    private val viewModel: MailboxViewModel by viewModel()
    private val menuView by ParentActivityDelegate<MenuView>(this)
    /**
     * Snapshot of the messages awaiting confirmation; the positive dialog result deletes exactly
     * these. It is saved with the fragment, as the dialog outlives its recreation.
     */
    private val messagesList: MutableList<MessageModel> = mutableListOf()
    /**
     * Held as Compose state rather than a plain Boolean so SetContent recomposes when the mode
     * flips.
     */
    private val isInMultiselectModeState = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending selection before the listener below is registered, since a dialog
        // shown before recreation can deliver its result afterwards.
        savedInstanceState?.getParcelableArrayList<MessageModel>(DELETE_MESSAGES)?.let { messagesList.addAll(it) }
        setSimpleDialogFragmentResultListener("DELETE_MAIL_REQUEST") { _, result ->
            if (result == SimpleDialogFragment.Result.POSITIVE_CLICKED) {
                viewModel.deleteMessages(messagesList)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because putParcelableArrayList takes that type.
        outState.putParcelableArrayList(DELETE_MESSAGES, ArrayList(messagesList))
    }

    fun isInMultiselectMode() = isInMultiselectModeState.value

    fun setInMultiselectMode(inMultiselectMode: Boolean) {
        isInMultiselectModeState.value = inMultiselectMode
    }

    @Composable
    override fun SetContent() {
        // Collected as state so the menu icon's visibility follows MenuView's flow.
        val menuState = menuView.isMenuButtonAvailableFlow.collectAsState()
        MailboxScreen(
            state = viewModel.viewState.value,
            headerState = viewModel.headerState.value,
            selectedState = viewModel.selectedState,
            searchMutableState = viewModel.searchTextState,
            effectFlow = viewModel.effect,
            onEffect = this::onEffect,
            onEventSent = { event -> viewModel.setEvent(event) },
            onDialog = this::showDeleteDialog,
            onMenuClicked = { menuView.onMenuClicked() },
            isInMultiselectMode = isInMultiselectMode(),
            onIsInMultiselectModeChanged = { boolean -> setInMultiselectMode(boolean) },
            keyboardController = LocalSoftwareKeyboardController.current,
            isMenuIconVisible = menuState.value.isMenuIconVisible
        )
    }

    fun onEffect(effect: Effect) {
        // Navigate needs the activity. UpdateUnreadMessageCount passes the new count, while
        // Success calls updateMessageCount with no argument. SnackbarError falls through to else
        // and does nothing here.
        when (effect) {
            is Effect.Navigate -> navigate(requireActivity(), effect.screen)
            is Effect.UpdateUnreadMessageCount -> {
                menuView.updateMessageCount(effect.messageCount)
            }
            is Effect.Success -> menuView.updateMessageCount()
            else -> Unit
        }
    }

    fun showDeleteDialog(messages: List<MessageModel>) {
        // Replaces any earlier selection so that a positive result deletes exactly these messages.
        messagesList.clear()
        messagesList.addAll(messages)
        // The singular text is the default; more than one message switches to the plural format,
        // so 3 messages fills its placeholder with 3. Without a context, the body is null.
        var dialogBody = context?.getString(R.string.mailbox_delete_dialog_one_message)
        if (messages.size > 1) dialogBody =
            context?.getString(R.string.mailbox_delete_dialog_multiple_messages, messages.size)
        // Tagged with the same string the result listener in onCreate uses.
        DeleteMailDialogBuilder(dialogBody).newInstance()
            .show(parentFragmentManager, "DELETE_MAIL_REQUEST")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens on the activity's fragment manager under REFRESH_MAILBOX and is tied to
        // viewLifecycleOwner, so it stops with the view. Each result reloads messages. A true
        // DELETE flag also emits a Success(true) effect.
        activity?.supportFragmentManager?.setFragmentResultListener(REFRESH_MAILBOX, viewLifecycleOwner) { _, bundle ->
            viewModel.loadMessages(true, false)
            if (bundle.getBoolean("DELETE")) viewModel.setEffect { Effect.Success(true) }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true when the press is used up by leaving multiselect mode. Otherwise it returns
        // false so the press is handled elsewhere.
        return if (isInMultiselectMode()) {
            setInMultiselectMode(false)
            true
        } else false
    }
}
