/*
 * Same start call as ChatboRepository, but success yields a ChatbotStartModel.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.ChatbotStartModel

interface ChatbotRepository {

    suspend fun startChatbot(): Result<ChatbotStartModel>
}
