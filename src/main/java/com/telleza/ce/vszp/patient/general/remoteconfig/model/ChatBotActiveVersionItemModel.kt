/*
 * Holds one active chatbot entry per language: its id, read from the JSON key chatbotId, and its
 * subjects, all three required.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatBotActiveVersionItemModel(
    @Json(name = "language")
    val language: String,
    @Json(name = "chatbotId")
    val chatBotId: String,
    @Json(name = "subjects")
    val subjects: List<SubjectModel>
)
