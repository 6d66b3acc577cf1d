/*
 * Holds a chatbot reply: an optional status and feed, plus a required item list.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

data class ChatbotResponse(
    val status: String?,
    val feed: FeedData?,
    val items: List<ItemData>
)
