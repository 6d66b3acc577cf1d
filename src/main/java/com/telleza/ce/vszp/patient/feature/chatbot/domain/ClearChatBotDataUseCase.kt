/*
 * Clears stored chat bot data by passing the call to the repository.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain

class ClearChatBotDataUseCase(
    private val repository: ChatBotRepository
) {
    suspend fun execute() {
        repository.clear()
    }
}
