/*
 * Reads and writes AttachmentRequest as a one-key JSON object {"id": n}, passing the number
 * through a Long adapter obtained from Moshi. fromJson requires the key to be present and
 * non-null, and toJson rejects a null value.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttachmentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    override fun toString(): String {
        // The capacity 39 matches the built text exactly: 21 + 17 + 1 characters.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("AttachmentRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AttachmentRequest {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttachmentRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AttachmentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
