/*
 * Turns a tapped message into navigation: invoke packs the message into a bundle with
 * MailDetailFragment.createBundle and reports a Navigate effect to MailboxDetailScreen through the
 * onEffect callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail.MailDetailFragment

internal class MailboxDetailNavigator (private val onEffect: (MailboxContract.Effect) -> Unit) : (MessageModel) -> Unit {
    override fun invoke(message: MessageModel) {
        val bundle = MailDetailFragment.createBundle(message)
        onEffect(MailboxContract.Effect.Navigate(Phase2Screen.MailboxDetailScreen(bundle)))
    }
}
