/*
 * Converts DurationResponse to and from JSON using Moshi's streaming reader and writer. One
 * nullable Int adapter serves both fields. fromJson walks the object's names once, matching each
 * against a fixed option list, and leaves any absent field null. toJson always writes both names
 * in the same fixed order.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DurationResponse>() {
    /**
     * selectName returns a name's position in this list, so 0 is dni and 1 is hodiny; if you
     * reorder the list, reorder the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dni", "hodiny")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "days")

    /**
     * The capacity of 38 is the exact length of the result: 21 characters of prefix, 16 for the
     * type name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("DurationResponse").append(')') }

    override fun fromJson(reader: JsonReader): DurationResponse {
        var days: Int? = null
        var hours: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> days = this.nullableIntAdapter.fromJson(reader)
                1 -> hours = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DurationResponse(
            days = days,
            hours = hours,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DurationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dni")
        // If the writer is not set to serialize nulls, a null days value drops the dni key instead
        // of writing null.
        this.nullableIntAdapter.toJson(writer, value_.days)
        writer.name("hodiny")
        this.nullableIntAdapter.toJson(writer, value_.hours)
        writer.endObject()
    }
}
