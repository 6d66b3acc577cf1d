/*
 * Implements the chatbot repository by handing each call, unchanged, to the chatbot data store.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.data

import com.telleza.ce.vszp.patient.feature.chatbot.data.framework.ChatBotDataStore
import com.telleza.ce.vszp.patient.feature.chatbot.domain.ChatBotRepository

import kotlinx.coroutines.flow.Flow

class ChatBotRepositoryImpl(
    private val chatBotDataStore: ChatBotDataStore,
) : ChatBotRepository {

    override suspend fun saveGuid(guid: String) = chatBotDataStore.saveGuid(guid)

    override suspend fun clear() = chatBotDataStore.clear()

    /**
     * Not suspending: it returns the store's flow, which emits null while no GUID is saved.
     */
    override fun loadGuid(): Flow<String?> = chatBotDataStore.loadGuid()
}
