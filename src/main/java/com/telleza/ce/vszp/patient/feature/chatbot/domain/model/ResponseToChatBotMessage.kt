/*
 * Sealed marker implemented by both message models; any implementer must be in the same module and
 * package.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain.model

sealed interface ResponseToChatBotMessage
