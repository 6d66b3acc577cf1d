/*
 * Maps a three-key JSON object to and from TodayActivityResponse, with every field an optional
 * Double. Reading collects the keys in any order into locals and builds the response only after
 * the object ends. Writing always emits the three keys in a fixed order. One nullable Double
 * adapter from the supplied Moshi handles every value, so numbers and JSON nulls are read and
 * written the same way for each field.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TodayActivityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TodayActivityResponse>() {

    /**
     * Key order fixes the indices that selectName returns: 0 is calories, 1 is steps and 2 is
     * distance.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kalorie", "kroky", "vzdialenost")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf(), "calories")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "TodayActivityResponse" + ")")
    }

    override fun fromJson(reader: JsonReader): TodayActivityResponse {
        var calories: Double? = null
        var steps: Double? = null
        var distance: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> calories = nullableDoubleAdapter.fromJson(reader)

                1 -> steps = nullableDoubleAdapter.fromJson(reader)

                2 -> distance = nullableDoubleAdapter.fromJson(reader)

                else -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // is skipped first and then its value; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that are missing or explicitly null stay null; for a duplicated key the last value
        // wins.
        return TodayActivityResponse(
            calories = calories,
            steps = steps,
            distance = distance
        )
    }

    override fun toJson(writer: JsonWriter, value_: TodayActivityResponse?) {
        // Callers that need to write a null response must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kalorie")
        // Whether a null field appears as JSON null or is left out depends on the writer's
        // serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value_.calories)
        writer.name("kroky")
        nullableDoubleAdapter.toJson(writer, value_.steps)
        writer.name("vzdialenost")
        nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.endObject()
    }
}
