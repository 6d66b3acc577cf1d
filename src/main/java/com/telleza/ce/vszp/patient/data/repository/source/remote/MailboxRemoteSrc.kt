/*
 * Lists mailbox messages, marks one read, deletes one and counts unseen ones.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MessageResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.UnseenMailboxCountResponse
import com.telleza.ce.vszp.patient.domain.model.MessageModel

interface MailboxRemoteSrc {
    suspend fun loadMessages(): Result<List<MessageResponse>>
    /**
     * Takes the whole domain message rather than an id, as deleteMessage does, so callers pass the
     * model they already hold.
     */
    suspend fun setMessageRead(message: MessageModel): Result<Unit>
    suspend fun deleteMessage(message: MessageModel): Result<Unit>
    suspend fun getUnseenMessagesCount(): Result<UnseenMailboxCountResponse>
}
