/*
 * Reads and writes CallCenterAreaItemResponse as a JSON object with the keys code and name, using
 * one string adapter from Moshi for both. fromJson keeps the values in nullable locals and skips
 * unknown keys. It builds the object once the JSON object ends. toJson writes the two keys in
 * order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallCenterAreaItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CallCenterAreaItemResponse>() {
    /**
     * Position 0 is code and 1 is name; these indices drive the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CallCenterAreaItemResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CallCenterAreaItemResponse {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once. An absent key fails only when the
                // object is built; for example {"code":"A"} throws missingProperty for name.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CallCenterAreaItemResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CallCenterAreaItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
