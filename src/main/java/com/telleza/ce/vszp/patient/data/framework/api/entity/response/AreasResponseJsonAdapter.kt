/*
 * Converts AreasResponse to and from a JSON object with Moshi, using one Boolean adapter and one
 * String adapter. fromJson accepts the keys in any order, skips unknown ones, and only after the
 * object closes does it reject a missing field. toJson always writes valid, code and name in that
 * order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AreasResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AreasResponse>() {

    /**
     * The key order must match the branch numbers in fromJson: valid 0, code 1, name 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "valid",
        "code",
        "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
       Boolean::class.javaPrimitiveType,
        emptySet(),
        "valid"
    )

    /**
     * This one adapter serves both code and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    /**
     * The capacity 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AreasResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AreasResponse {
        var valid: Boolean? = null
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a null value fails here, and a missing key fails later in the
                // constructor call.
                0 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "valid",
                    "valid",
                    reader
                )
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader
                )
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked here, so an object without name fails only after all its other
        // keys have been read.
        return AreasResponse(
            valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AreasResponse?) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valid")
        booleanAdapter.toJson(writer, value.valid)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
