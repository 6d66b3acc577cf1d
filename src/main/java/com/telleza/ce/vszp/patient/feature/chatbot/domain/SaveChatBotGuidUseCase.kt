/*
 * Saves a chat bot GUID by passing it to the repository.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain

class SaveChatBotGuidUseCase(
    private val repository: ChatBotRepository
) {
    suspend fun execute(guid: String) {
        repository.saveGuid(guid)
    }
}
