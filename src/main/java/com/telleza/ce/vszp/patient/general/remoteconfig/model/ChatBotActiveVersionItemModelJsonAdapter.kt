/*
 * Reads and writes ChatBotActiveVersionItemModel as a JSON object, using adapters taken from Moshi
 * at construction. fromJson gathers each field into a nullable local while walking the object and
 * builds the model only after it closes, so key order does not matter. toJson writes the three
 * keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatBotActiveVersionItemModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatBotActiveVersionItemModel>() {
    /**
     * Index order here fixes what selectName returns: 0 language, 1 chatbotId, 2 subjects, so
     * reordering means changing the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("language", "chatbotId", "subjects")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "language")

    /**
     * Resolved once for List<SubjectModel>, so each element is parsed by the adapter Moshi
     * supplies for SubjectModel.
     */
    private val listOfSubjectModelAdapter: JsonAdapter<List<SubjectModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SubjectModel::class.java),
            emptySet(),
            "subjects"
        )

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ChatBotActiveVersionItemModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatBotActiveVersionItemModel {
        var language: String? = null
        var chatBotId: String? = null
        var subjects: List<SubjectModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys fails at once, while an absent
                // key only fails later, at construction.
                0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                1 -> chatBotId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatBotId", "chatbotId", reader)
                2 -> subjects = listOfSubjectModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjects", "subjects", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, nested objects included, so extra keys do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its later value, since each branch simply reassigns the local.
        return ChatBotActiveVersionItemModel(
            language = language ?: throw Util.missingProperty("language", "language", reader),
            chatBotId = chatBotId ?: throw Util.missingProperty("chatBotId", "chatbotId", reader),
            subjects = subjects ?: throw Util.missingProperty("subjects", "subjects", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatBotActiveVersionItemModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("chatbotId")
        stringAdapter.toJson(writer, value.chatBotId)
        writer.name("subjects")
        listOfSubjectModelAdapter.toJson(writer, value.subjects)
        writer.endObject()
    }
}
