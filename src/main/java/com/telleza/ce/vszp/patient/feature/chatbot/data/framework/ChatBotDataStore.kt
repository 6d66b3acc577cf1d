/*
 * Declares storage for one chatbot GUID, which can be saved, cleared or observed as a flow.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.data.framework

import kotlinx.coroutines.flow.Flow

interface ChatBotDataStore {
    suspend fun saveGuid(guid: String)

    suspend fun clear()

    fun loadGuid(): Flow<String?>
}
