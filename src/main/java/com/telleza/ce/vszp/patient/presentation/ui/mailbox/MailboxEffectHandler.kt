/*
 * Routes one mailbox effect to the UI. A deletion success is forwarded, ends multiselect mode and
 * shows a one-or-many message on the success snackbar host. Errors show their own text on the
 * error host. Unread-count and navigation effects pass straight to the caller.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import android.content.Context
import androidx.compose.material.SnackbarHostState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import kotlinx.coroutines.CoroutineScope

internal suspend fun handleMailboxEffect(
    effect: MailboxContract.Effect, 
    onEffect: (MailboxContract.Effect) -> Unit,
    onIsInMultiselectModeChanged: (Boolean) -> Unit,
    context: Context,
    coroutineScope: CoroutineScope,
    successSnackbarHostState: SnackbarHostState,
    errorSnackbarHostState: SnackbarHostState
) {
    when (effect) {
        is MailboxContract.Effect.Success -> {
            // The caller receives the success effect before multiselect mode is turned off and the
            // snackbar is shown.
            onEffect(effect)
            onIsInMultiselectModeChanged(false)
            val successMessage = context.getString(
                if (effect.oneMessage) R.string.mailbox_success_one_message_deleted
                else R.string.mailbox_success_messages_deleted
            )
            showErrorSnackbar(successMessage, coroutineScope, successSnackbarHostState)
        }
        is MailboxContract.Effect.SnackbarError -> {
            showErrorSnackbar(effect.errorMessage, coroutineScope, errorSnackbarHostState)
        }
        is MailboxContract.Effect.UpdateUnreadMessageCount,
        is MailboxContract.Effect.Navigate -> {
            // Share effects to the parent composable
            onEffect(effect)
        }
    }
}
