/*
 * Reads and writes CallCenterReasonsToContactResponse as a JSON object with the keys "code",
 * "name" and "vnoreneOblasti". fromJson stores each known key's value in a local through one of
 * three adapters, built once from the Moshi instance, and skips unknown keys. It builds the
 * response only after the object ends, so a missing required name is reported there. toJson writes
 * all three keys in the same order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CallCenterReasonsToContactResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallCenterReasonsToContactResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name", "vnoreneOblasti")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This adapter is resolved for List<CallCenterAreaItemResponse>, so each element of
     * "vnoreneOblasti" is parsed by the adapter Moshi supplies for that item type.
     */
    private val nullableListOfCallCenterAreaItemResponseAdapter:
            JsonAdapter<List<CallCenterAreaItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CallCenterAreaItemResponse::class.java),
            emptySet(), "areas"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(CallCenterReasonsToContactResponse)"

    override fun fromJson(reader: JsonReader): CallCenterReasonsToContactResponse {
        var code: String? = null
        var name: String? = null
        var areas: List<CallCenterAreaItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> code = nullableStringAdapter.fromJson(reader)
                // A literal null for "name" fails here straight away. A null "code" or a null list
                // is accepted and kept.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                2 -> areas = nullableListOfCallCenterAreaItemResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CallCenterReasonsToContactResponse(
            code = code,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            areas = areas
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CallCenterReasonsToContactResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("vnoreneOblasti")
        nullableListOfCallCenterAreaItemResponseAdapter.toJson(writer, value_.areas)
        writer.endObject()
    }
}
