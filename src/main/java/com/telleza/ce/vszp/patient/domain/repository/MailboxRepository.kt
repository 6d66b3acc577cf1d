/*
 * Counts unseen messages, marks one read, loads messages filtered by optional search text and
 * deletes a list of them.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.domain.model.UnseenMessagesCountModel
import com.telleza.ce.vszp.patient.domain.usecase.LoadMessagesUseCase

interface MailboxRepository {
    suspend fun getUnseenMessagesCount(): Result<UnseenMessagesCountModel>
    suspend fun setMessageRead(message: MessageModel): Result<Unit>
    /**
     * A null searchText is allowed, and the output type is nested in LoadMessagesUseCase.
     */
    suspend fun loadMessages(searchText: String?): Result<LoadMessagesUseCase.Output>

    suspend fun deleteMessages(messages: List<MessageModel>): Result<Unit>
}
