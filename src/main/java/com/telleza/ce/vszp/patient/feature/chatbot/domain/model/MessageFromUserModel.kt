/*
 * Holds session, user and node ids with a value; only nodeGuid may be null.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain.model

data class MessageFromUserModel(
    val sessionGuid: String,
    val userGuid: String,
    val nodeGuid: String?,
    val value: String
) : ResponseToChatBotMessage
