/*
 * Converts RepeatedPaymentLevelResponse to and from JSON using the four keys in options, whose
 * indexes match the when branches in fromJson. fromJson collects values into locals, skips unknown
 * keys, and builds the object after endObject. toJson writes all four keys in the same order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RepeatedPaymentLevelResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RepeatedPaymentLevelResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "description", "name")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String {
        return StringBuilder(50).append("GeneratedJsonAdapter(RepeatedPaymentLevelResponse)").toString()
    }

    override fun fromJson(reader: JsonReader): RepeatedPaymentLevelResponse {
        reader.beginObject()
        var id: Long? = null
        var code: String? = null
        var description: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            // An explicit null for code or name throws at once, while id and description accept
            // null; a later duplicate of a key replaces the earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // The unknown name is still unread after selectName returns -1, so the name is
                    // skipped first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A code or name key never seen in the object leaves its local null and fails here with
        // missingProperty, which names both the property and the JSON key.
        return RepeatedPaymentLevelResponse(
            id = id,
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description,
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RepeatedPaymentLevelResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Input must be non-null; a null id or description is written through the nullable
        // adapters, while code and name use the non-null one.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
