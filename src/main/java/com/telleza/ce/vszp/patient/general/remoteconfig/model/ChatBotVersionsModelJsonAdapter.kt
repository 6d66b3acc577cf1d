/*
 * Converts ChatBotVersionsModel to and from JSON with Moshi. fromJson matches keys against the
 * options list and passes the active array to a List adapter and the version to a String adapter.
 * Unknown keys are skipped, and once the object closes both fields must have been set. toJson
 * writes active and then minSupportedAndroidVersion. The option positions must match the branches
 * of the when in fromJson.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatBotVersionsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatBotVersionsModel>() {
    /**
     * selectName returns 0 for active, 1 for minSupportedAndroidVersion, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active",
            "minSupportedAndroidVersion")

    /**
     * A parameterized List type makes Moshi choose the element adapter for
     * ChatBotActiveVersionItemModel instead of reading raw maps.
     */
    private val listOfChatBotActiveVersionItemModelAdapter:
            JsonAdapter<List<ChatBotActiveVersionItemModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ChatBotActiveVersionItemModel::class.java), emptySet(), "active")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "minSupportedAndroidVersion")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChatBotVersionsModel").append(')') }

    override fun fromJson(reader: JsonReader): ChatBotVersionsModel {
        var active: List<ChatBotActiveVersionItemModel>? = null
        var minSupportedAndroidVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array throws here, while an empty array is kept as an empty
                // list.
                0 -> active = listOfChatBotActiveVersionItemModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("active", "active", reader)
                1 -> minSupportedAndroidVersion = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("minSupportedAndroidVersion",
                        "minSupportedAndroidVersion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader lined up on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null field at this point means its key never appeared, so missingProperty throws and
        // no partial model is built.
        return ChatBotVersionsModel(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            minSupportedAndroidVersion = minSupportedAndroidVersion ?:
                    throw Util.missingProperty("minSupportedAndroidVersion",
                    "minSupportedAndroidVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatBotVersionsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        // The list adapter writes each element through its own element adapter, in list order.
        listOfChatBotActiveVersionItemModelAdapter.toJson(writer, value_.active)
        writer.name("minSupportedAndroidVersion")
        stringAdapter.toJson(writer, value_.minSupportedAndroidVersion)
        writer.endObject()
    }
}
