/*
 * Converts PoiHuaweiResponse to and from a JSON object with five keys, each optional and nullable.
 * fromJson reads the keys in any order, maps each to an index through the options table, and
 * builds the object only after the JSON object closes. toJson writes the five keys in a fixed
 * order. Both directions share one string adapter and one integer adapter taken from the Moshi
 * instance.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PoiHuaweiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PoiHuaweiResponse>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list without changing the when branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("direction",
            "distance", "id", "name", "poiType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "direction")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter so that a JSON null for
     * distance can become Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "distance")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PoiHuaweiResponse").append(')') }

    override fun fromJson(reader: JsonReader): PoiHuaweiResponse {
        var direction: String? = null
        var distance: Int? = null
        var id: String? = null
        var name: String? = null
        var poiType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its value are
            // skipped, so extra keys in a response do not cause a failure.
            when (reader.selectName(this.options)) {
                0 -> direction = this.nullableStringAdapter.fromJson(reader)
                1 -> distance = this.nullableIntAdapter.fromJson(reader)
                2 -> id = this.nullableStringAdapter.fromJson(reader)
                3 -> name = this.nullableStringAdapter.fromJson(reader)
                4 -> poiType = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its variable null, so a missing key and an explicit
        // JSON null give the same result.
        return PoiHuaweiResponse(
            direction = direction,
            distance = distance,
            id = id,
            name = name,
            poiType = poiType
        )
    }

    override fun toJson(writer: JsonWriter, value_: PoiHuaweiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the delegates, so whether they appear as JSON nulls
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("direction")
        this.nullableStringAdapter.toJson(writer, value_.direction)
        writer.name("distance")
        this.nullableIntAdapter.toJson(writer, value_.distance)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("poiType")
        this.nullableStringAdapter.toJson(writer, value_.poiType)
        writer.endObject()
    }
}
