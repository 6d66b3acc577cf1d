/*
 * Hands an optional search text straight to the mailbox repository and returns its result
 * unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.domain.repository.MailboxRepository

class LoadMessagesUseCase(
    private val mailboxRepository: MailboxRepository,
) {
    suspend fun execute(searchText: String? = null): Result<Output> {
        return mailboxRepository.loadMessages(searchText)
    }

    /**
     * Holds all loaded messages and, separately, the unseen ones; the repository builds it.
     */
    data class Output(
        val allMessages: List<MessageModel>,
        val unseenMessages: List<MessageModel>
    )
}
