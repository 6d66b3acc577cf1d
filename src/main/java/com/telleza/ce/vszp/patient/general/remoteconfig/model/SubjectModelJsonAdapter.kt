/*
 * Converts between SubjectModel and a JSON object with the keys "name", "storyId" and
 * "minVersionAndroid" using Moshi. fromJson reads the keys in any order into nullable locals and
 * builds the model only after the object ends. toJson writes the same three keys in a fixed order.
 * A single String adapter handles every field in both directions, so the written output can be
 * read back by fromJson.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter used via moshi codegen plugin
 * */
@Suppress("unused")
internal class SubjectModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectModel>() {
    /**
     * selectName returns the index of a key in this list, so the branches 0, 1 and 2 in fromJson
     * depend on this order; minVersion is stored under the JSON key "minVersionAndroid".
     */
    private val options = JsonReader.Options.of("name", "storyId", "minVersionAndroid")
    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "name")

    override fun fromJson(reader: JsonReader): SubjectModel {
        reader.beginObject()

        var name: String? = null
        var storyId: String? = null
        var minVersion: String? = null

        while (reader.hasNext()) {
            // -1 means the key is not in options, and skipping both its name and its value lets
            // unknown keys pass without error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key is only
                    // detected after the loop; if a key repeats, the later value overwrites the
                    // earlier one.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                1 -> {
                    storyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storyId",
                        "storyId",
                        reader
                    )
                }
                2 -> {
                    minVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minVersion",
                        "minVersionAndroid",
                        reader
                    )
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null. For example, {"name":"a","storyId":"b"}
        // throws missingProperty for minVersion, reported with the JSON name minVersionAndroid.
        return SubjectModel(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            storyId = storyId ?: throw Util.missingProperty("storyId", "storyId", reader),
            minVersion = minVersion
                ?: throw Util.missingProperty("minVersion", "minVersionAndroid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubjectModel?) {
        // A null model is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("storyId")
        stringAdapter.toJson(writer, value.storyId)

        writer.name("minVersionAndroid")
        stringAdapter.toJson(writer, value.minVersion)

        writer.endObject()
    }

    override fun toString() = buildString(34) {
        append("GeneratedJsonAdapter(").append("SubjectModel").append(')')
    }
}
