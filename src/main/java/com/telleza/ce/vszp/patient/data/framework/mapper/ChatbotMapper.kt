/*
 * Converts chatbot API responses into domain models by copying each field unchanged.
 * ChatbotResponse.toModel hands its nested feed and each of its items to the two helper converters
 * below, while ChatbotStartResponse.toModel maps the session-start reply by itself. The functions
 * hold no state and need no call order.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ChatbotResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ChatbotStartResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.FeedData
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ItemData
import com.telleza.ce.vszp.patient.domain.model.ChatbotModel
import com.telleza.ce.vszp.patient.domain.model.ChatbotStartModel

/**
 * A null feed stays null. Items keep their order, and an empty list gives an empty list.
 */
fun ChatbotResponse.toModel(): ChatbotModel {
    return ChatbotModel(
        status = this.status,
        feed = this.feed?.toFeedModel(),
        items = this.items.map { it.toDataModel() }
    )
}

/**
 * The domain types are written out in full because the imported FeedData and ItemData are the
 * response types with the same simple names.
 */
fun FeedData.toFeedModel(): com.telleza.ce.vszp.patient.domain.model.FeedData {
    return com.telleza.ce.vszp.patient.domain.model.FeedData(
        url = this.url,
        title = this.title,
        link = this.link,
        author = this.author,
        description = this.description,
        image = this.image
    )
}

fun ItemData.toDataModel(): com.telleza.ce.vszp.patient.domain.model.ItemData {
    return com.telleza.ce.vszp.patient.domain.model.ItemData(
        link = this.link,
        title = this.title,
        pubDate = this.pubDate,
        author = this.author,
        thumbnail = this.thumbnail,
        description = this.description
    )
}

fun ChatbotStartResponse.toModel(): ChatbotStartModel {
    return ChatbotStartModel(
        messageText = this.messageText,
        typingDuration = this.typingDuration,
        messageDelay = this.messageDelay,
        userId = this.userId,
        sessionId = this.sessionId,
        type = this.type
    )
}
