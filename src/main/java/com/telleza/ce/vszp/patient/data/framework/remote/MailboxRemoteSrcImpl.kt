/*
 * Fetches mailbox data from the remote API. Each method passes a lambda that calls one MailboxApi
 * endpoint to the inherited networkCall, along with the shared networkErrorMapper, and returns the
 * Result that call gives back. The factory and dispatchers go only to BaseRemoteSrc, so the base
 * class decides how and where the request runs. The methods keep no state and can be called in any
 * order.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.MailboxApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MessageResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.UnseenMailboxCountResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.MailboxRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.MessageModel

/**
 * Only mailboxApi and networkErrorMapper are kept as properties; the other two constructor
 * arguments go straight to the base class.
 */
class MailboxRemoteSrcImpl(private val mailboxApi: MailboxApi,
                           private val networkErrorMapper: NetworkErrorMapper,
                           networkCallFactory: NetworkCallFactory,
                           appDispatchers: AppDispatchers
) : BaseRemoteSrc(networkCallFactory, appDispatchers),
    MailboxRemoteSrc {

    override suspend fun loadMessages(): Result<List<MessageResponse>> {
        return networkCall(networkErrorMapper) { mailboxApi.getMessages() }
    }

    override suspend fun getUnseenMessagesCount(): Result<UnseenMailboxCountResponse> {
        return networkCall(networkErrorMapper) { mailboxApi.getUnseenMessageCount() }
    }

    /**
     * Only message.id is sent to the API, so the model's other fields have no effect on which
     * message is deleted.
     */
    override suspend fun deleteMessage(message: MessageModel): Result<Unit> {
       return networkCall(networkErrorMapper) { mailboxApi.deleteMessage(message.id) }
    }

    /**
     * As with deleteMessage, only the id is sent, and success is reported as Result<Unit> with no
     * body.
     */
    override suspend fun setMessageRead(message: MessageModel): Result<Unit> {
       return networkCall(networkErrorMapper) { mailboxApi.setMessageRead(message.id) }
    }

}
