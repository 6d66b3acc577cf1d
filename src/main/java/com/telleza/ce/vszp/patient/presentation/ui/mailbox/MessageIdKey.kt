/*
 * Returns the id of the message at a given list index, in the (Int) -> Any shape of a lazy-list
 * key function.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox

private class MessageIdKey(private val state: MailboxContract.DataState) : (Int) -> Any {
    override fun invoke(index: Int): Any = state.messages[index].id
}
