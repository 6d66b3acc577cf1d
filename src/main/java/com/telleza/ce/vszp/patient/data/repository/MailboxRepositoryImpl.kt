/*
 * Adapts the remote mailbox source to the domain repository by forwarding each call to
 * MailboxRemoteSrc, turning successful payloads into domain models and returning failures
 * unchanged. Loading can narrow messages by a search text and splits out the unseen ones. Deletion
 * makes one remote call per message and reduces the results to a single result.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.remote.MailboxRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.domain.model.MessageState
import com.telleza.ce.vszp.patient.domain.model.UnseenMessagesCountModel
import com.telleza.ce.vszp.patient.domain.repository.MailboxRepository
import com.telleza.ce.vszp.patient.domain.usecase.LoadMessagesUseCase
import com.telleza.ce.vszp.patient.utils.normalize
import com.telleza.ce.vszp.patient.data.utils.removeHtml

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class MailboxRepositoryImpl(
    private val appDispatchers: AppDispatchers,
    private val mailboxRemoteSrc: MailboxRemoteSrc
) : MailboxRepository {

    override suspend fun loadMessages(searchText: String?): Result<LoadMessagesUseCase.Output> {
        // Each listed failure kind is returned as is, and only a success runs the mapping and
        // filtering below.
        return when (val messagesResponse = mailboxRemoteSrc.loadMessages()) {
            is Result.Success -> {
                with(messagesResponse.value.map { it.toModel() }) {
                    // A null, empty or whitespace-only search text, such as "  ", skips filtering,
                    // so every mapped message is kept.
                    val messagesFiltered = if (!searchText.isNullOrBlank()) {
                        // The search text and each compared field go through normalize, and
                        // content has its HTML removed first, so both sides match in the same
                        // form.
                        val normalizedSearchText = searchText.normalize()
                        // Keep messages whose subject or plain-text content matches the search text
                        filter { message ->
                            message.subject.normalize().contains(normalizedSearchText) ||
                                    message.content.removeHtml().normalize()
                                        .contains(normalizedSearchText)
                        }
                    } else {
                        this
                    }
                    // Unseen messages come from the filtered list, so with a search active they
                    // are the matches whose state is UNSEEN.
                    Result.Success(
                        LoadMessagesUseCase.Output(
                            allMessages = messagesFiltered,
                            unseenMessages = messagesFiltered.filter { it.state == MessageState.UNSEEN }
                        )
                    )
                }
            }
            is Result.Failure.GeneralFailure -> messagesResponse
            is Result.Failure.RemoteFailure.ConnectionFailure -> messagesResponse
            is Result.Failure.RemoteFailure.HttpFailure -> messagesResponse
        }
    }

    override suspend fun getUnseenMessagesCount(): Result<UnseenMessagesCountModel> {
        // Only a success is converted, by calling toModel on its value.
        return when (val result = mailboxRemoteSrc.getUnseenMessagesCount()) {
            is Result.Success -> Result.Success(result.value.toModel())
            is Result.Failure.GeneralFailure -> result
            is Result.Failure.RemoteFailure.ConnectionFailure -> result
            is Result.Failure.RemoteFailure.HttpFailure -> result
        }
    }

    /**
     * Each message gets its own deleteMessage call on the io dispatcher. The first failure in list
     * order is returned, otherwise success, and an empty list yields success without any remote
     * call.
     */
    override suspend fun deleteMessages(messages: List<MessageModel>): Result<Unit> {
        return messages
            .map { message ->
                withContext(appDispatchers.io) {
                    async {
                        mailboxRemoteSrc.deleteMessage(message)
                    }
                }
            }
            .awaitAll()
            .firstOrNull { it.isFailure() } ?: Result.success(Unit)
    }

    override suspend fun setMessageRead(message: MessageModel): Result<Unit> {
        // Returns the remote result directly, with no mapping.
        return mailboxRemoteSrc.setMessageRead(message)
    }
}
