/*
 * Converts AddressAttachmentRequest to and from a JSON object whose only name is "id", a required
 * long.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Adapter for @JsonClass(generateAdapter = true) AddressAttachmentRequest, as Moshi's code generator writes it. */
class AddressAttachmentRequestJsonAdapter(moshi: Moshi): JsonAdapter<AddressAttachmentRequest>() {
    /**
     * selectName returns 0 for "id" and -1 for any other name.
     */
    private val options = JsonReader.Options.of("id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "id")
    override fun toString(): kotlin.String = "GeneratedJsonAdapter(${"AddressAttachmentRequest"})"
    override fun fromJson(reader: JsonReader): AddressAttachmentRequest {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails with JsonDataException instead of producing null; if
                // "id" occurs twice, the later value wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "id" fails here: {} throws, while {"id":5,"extra":1} gives id 5 and
        // skips extra.
        return AddressAttachmentRequest(id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader))
    }
    override fun toJson(writer: JsonWriter, value_: AddressAttachmentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // id is written for every request, since it cannot be null.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
