/*
 * Declares storage for the chat bot GUID: a load stream, a save, and a clear.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain

import kotlinx.coroutines.flow.Flow

interface ChatBotRepository {
    fun loadGuid(): Flow<String?>

    suspend fun saveGuid(guid: String)

    suspend fun clear()
}
