/*
 * Pairs an optional status and feed with a required, non-null list of items.
 */
package com.telleza.ce.vszp.patient.domain.model

data class ChatbotModel(
    val status: String?,
    val feed: FeedData?,
    val items: List<ItemData>
)
