/*
 * Converts a JSON object with "id", "kodObec" and "nazov" strings to and from a location record,
 * sharing one nullable String adapter among all three. Reading accepts names in any order, leaves
 * missing or null fields null, and skips unknown names together with their values. Writing emits
 * all three names in a fixed order; a null field is written as JSON null or dropped, depending on
 * the writer's serializeNulls setting.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for LocationResponse
 */
public class LocationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationResponse>() {
    /**
     * Each name's position fixes the index selectName returns, so "kodObec" is 1 and lands in
     * cityCode. Reordering this list without changing the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "kodObec", "nazov")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    public override fun toString(): String =
            buildString(38) {
                append("GeneratedJsonAdapter").append('(').append("LocationResponse").append(')')
            }

    public override fun fromJson(reader: JsonReader): LocationResponse {
        var _reader = reader
        _reader.beginObject()
        var id: String? = null
        var cityCode: String? = null
        var name: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(_reader)
                1 -> cityCode = this.nullableStringAdapter.fromJson(_reader)
                2 -> name = this.nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, even when the
                    // unknown value is a nested object or array.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return LocationResponse(
                id = id,
                cityCode = cityCode,
                name = name
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("kodObec")
        this.nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("nazov")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
