/*
 * Reads and writes a CountryResponse as a JSON object through Moshi. fromJson scans the object's
 * keys in any order, matches each against options by index and hands the value to a per-type
 * adapter, then builds the response. toJson writes all five keys in a fixed order. The JSON key
 * "priznakEu" maps to the property isInEU, and code is the only required property.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match, so adding or reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name",
            "description", "priznakEu")

    /**
     * Shared by id, name and description, all of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Used only for code; a JSON null read through it is rejected in fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    /**
     * Boxed Boolean type, so a JSON null gives null instead of false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInEU")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CountryResponse").append(')') }

    override fun fromJson(reader: JsonReader): CountryResponse {
        reader.beginObject()
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var description: String? = null
        var isInEU: Boolean? = null
        // Each branch simply assigns, so a repeated key keeps its last value; for
        // {"code":"SK","priznakEu":true,"x":1} code is "SK", isInEU is true and "x" is skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)

                // An explicit null for code fails here, before the missing-key check below.
                1 -> code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)

                2 -> name = nullableStringAdapter.fromJson(reader)

                3 -> description = nullableStringAdapter.fromJson(reader)

                4 -> isInEU = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only code is checked; optional keys that never appeared stay null.
        return CountryResponse(
                id = id,
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name,
                description = description,
                isInEU = isInEU)
    }

    /**
     * A null value throws instead of writing JSON null, so nullable callers must use the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CountryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        // Must match options index 4 so that output read back by fromJson lands in isInEU again.
        writer.name("priznakEu")
        nullableBooleanAdapter.toJson(writer, value_.isInEU)
        writer.endObject()
    }
}
