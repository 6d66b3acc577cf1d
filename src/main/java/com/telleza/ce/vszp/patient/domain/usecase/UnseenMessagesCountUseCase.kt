/*
 * Reads the unseen-message count from the mailbox repository and hands back its Result unchanged,
 * with no extra mapping or error handling.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.UnseenMessagesCountModel
import com.telleza.ce.vszp.patient.domain.repository.MailboxRepository

class UnseenMessagesCountUseCase internal constructor(
    private val repository: MailboxRepository
) {

    suspend fun execute(): Result<UnseenMessagesCountModel> = repository.getUnseenMessagesCount()
}
