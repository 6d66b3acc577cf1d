/*
 * Converts ChatBotRemoteConfigModel to and from a JSON object with the keys screens and versions,
 * using list and versions adapters fetched from Moshi when this adapter is built. fromJson
 * collects both fields into locals while walking the object and checks them only after it closes;
 * screens may end up null, versions may not. toJson always writes both keys, screens first.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatBotRemoteConfigModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatBotRemoteConfigModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screens", "versions")

    /**
     * Typed as nullable, so a missing screens key, or a null this adapter returns, leaves the
     * model's screens null.
     */
    private val nullableListOfChatBotScreenItemModelAdapter: JsonAdapter<List<ChatBotScreenItemModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChatBotScreenItemModel::class.java
            ),
            emptySet(),
            "screens"
        )

    private val chatBotVersionsModelAdapter: JsonAdapter<ChatBotVersionsModel> =
        moshi.adapter(ChatBotVersionsModel::class.java, emptySet(), "versions")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ChatBotRemoteConfigModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatBotRemoteConfigModel {
        var screens: List<ChatBotScreenItemModel>? = null
        var versions: ChatBotVersionsModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here, unlike versions: a null result overwrites any earlier
                // screens value.
                0 -> screens = nullableListOfChatBotScreenItemModelAdapter.fromJson(reader)
                // An explicit null here and a missing versions key further down both throw, so a
                // parsed model always carries versions.
                1 -> versions = chatBotVersionsModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("versions", "versions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatBotRemoteConfigModel(
            screens = screens,
            versions = versions ?: throw Util.missingProperty("versions", "versions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatBotRemoteConfigModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screens")
        nullableListOfChatBotScreenItemModelAdapter.toJson(writer, value.screens)
        writer.name("versions")
        chatBotVersionsModelAdapter.toJson(writer, value.versions)
        writer.endObject()
    }
}
