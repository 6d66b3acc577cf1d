/*
 * Pairs a chat button's displayed text with the value it carries.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain.model

data class ButtonValueModel(
    val text: String,
    val value: String
)
