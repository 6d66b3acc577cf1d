/*
 * Exposes the stored chat bot GUID as a flow taken straight from the repository.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain

import kotlinx.coroutines.flow.Flow

class LoadChatBotGuidUseCase(
    private val repository: ChatBotRepository
) {

    fun execute(): Flow<String?> = repository.loadGuid()
}
