/*
 * Marks one mailbox message as read by handing it to the mailbox repository and returning that
 * call's Result unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.domain.repository.MailboxRepository

class MarkMessageAsReadUseCase(private val repository: MailboxRepository) {
    suspend fun execute(message: MessageModel): Result<Unit> = repository.setMessageRead(message)
}
