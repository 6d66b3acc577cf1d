/*
 * Moshi adapter that reads and writes AreaEnumeratorResponse using the keys kod and nazov. Reading
 * holds each value in a local variable and skips unknown keys. The object is built only after the
 * closing brace, so both keys must appear with non-null strings. Writing emits the two keys in a
 * fixed order.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AreaEnumeratorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AreaEnumeratorResponse>() {
    /**
     * The index order matters: selectName returns 0 for kod, 1 for nazov and -1 otherwise, and the
     * when below relies on this.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kod", "nazov")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * 44 is the exact length: 21 characters of prefix, 22 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("AreaEnumeratorResponse").append(')') }

    override fun fromJson(reader: JsonReader): AreaEnumeratorResponse? {
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails at once. A repeated key overwrites the
                // earlier value.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "kod", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "nazov", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, so {"kod":"01"} fails on name.
        return AreaEnumeratorResponse(
            code = code ?: throw Util.missingProperty("code", "kod", reader),
            name = name ?: throw Util.missingProperty("name", "nazov", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AreaEnumeratorResponse?) {
        // Null is rejected unless the adapter is wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kod")
        stringAdapter.toJson(writer, value_.code)
        writer.name("nazov")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
