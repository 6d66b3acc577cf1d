/*
 * Starts the chatbot by calling ChatbotRepository.startChatbot and returns its result.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.ChatbotRepository

class ChatbotStartUseCase(private val repository: ChatbotRepository) {
    suspend fun execute() = repository.startChatbot()
}
