/*
 * Converts ChatBotScreenItemModel to and from JSON with Moshi. fromJson reads the object key by
 * key, matches each key by its position in the options list, and passes string values to one
 * shared String adapter and storyId to a nullable Int adapter. Required fields are then checked
 * when the model is built. toJson writes all three keys in a fixed order. The order of options
 * must stay in step with the numbered branches in fromJson.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatBotScreenItemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatBotScreenItemModel>() {
    /**
     * selectName returns these positions: 0 is screen, 1 is storyId, 2 is mode, and -1 is any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen",
            "storyId",
            "mode")

    /**
     * The same adapter reads and writes both screen and mode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "screen")

    /**
     * The boxed Integer type lets a JSON null, or a missing key, leave storyId as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "storyId")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChatBotScreenItemModel").append(')') }

    override fun fromJson(reader: JsonReader): ChatBotScreenItemModel {
        var screen: String? = null
        var storyId: Int? = null
        var visibilityMode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier, so the last one wins.
            when (reader.selectName(options)) {
                0 -> screen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen",
                        "screen", reader)
                // Unlike the string fields, an explicit null here is accepted.
                1 -> storyId = nullableIntAdapter.fromJson(reader)
                2 -> visibilityMode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("visibilityMode", "mode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unknown key are skipped, so extra fields
                    // never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null for screen or mode has already thrown in the loop, so a null here means
        // the key was absent, and missingProperty throws.
        return ChatBotScreenItemModel(
            screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
            storyId = storyId,
            visibilityMode = visibilityMode ?: throw Util.missingProperty("visibilityMode", "mode",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatBotScreenItemModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen")
        stringAdapter.toJson(writer, value_.screen)
        writer.name("storyId")
        // storyId is always written, as a JSON null when it has no value.
        nullableIntAdapter.toJson(writer, value_.storyId)
        writer.name("mode")
        stringAdapter.toJson(writer, value_.visibilityMode)
        writer.endObject()
    }
}
