/*
 * Maps Authorization to and from a JSON object with keys "clientId", "odpoved" and "sezamCookie",
 * read and written through String adapters. clientId and sezamCookie are required and non-null,
 * while odpoved may be absent or null and then stays null. Keys may arrive in any order, and the
 * object is built only after the closing brace.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorizationJsonAdapter(moshi: Moshi) : JsonAdapter<Authorization>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clientId",
        "odpoved",
        "sezamCookie")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    /**
     * This adapter is requested the same way as stringAdapter. Null is accepted because fromJson
     * stores its result without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "odpoved")

    override fun toString(): String {
        // The capacity 35 is the exact text length: 21 + 13 + 1 characters.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("Authorization").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Authorization {
        var clientId: String? = null
        var odpoved: String? = null
        var sezamCookie: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                    "clientId", reader)
                1 -> odpoved = nullableStringAdapter.fromJson(reader)
                2 -> sezamCookie = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sezamCookie",
                    "sezamCookie", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Authorization(
            clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
            odpoved = odpoved,
            sezamCookie = sezamCookie ?: throw Util.missingProperty("sezamCookie", "sezamCookie",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Authorization?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("odpoved")
        nullableStringAdapter.toJson(writer, value.odpoved)
        writer.name("sezamCookie")
        stringAdapter.toJson(writer, value.sezamCookie)
        writer.endObject()
    }
}
