/*
 * Starts a chatbot and returns a ChatbotModel; ChatbotRepository returns ChatbotStartModel
 * instead.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.ChatbotModel

interface ChatboRepository {
    suspend fun startChatbot(): Result<ChatbotModel>
}
