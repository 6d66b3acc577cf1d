/*
 * Deletes the given messages with one mailbox repository call, passing the list on as given, even
 * when it is empty.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.domain.repository.MailboxRepository

class DeleteMessagesUseCase(
    private val repository: MailboxRepository
) {
    suspend fun execute(messages: List<MessageModel>) = repository.deleteMessages(messages)
}
