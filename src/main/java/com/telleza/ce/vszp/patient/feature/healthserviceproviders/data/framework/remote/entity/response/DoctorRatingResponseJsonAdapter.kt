/*
 * Converts DoctorRatingResponse to and from a JSON object keyed "hodnotenie", "meno", "odbornost"
 * and "pocet". fromJson reads the keys in any order into nullable locals, skips unknown keys, and
 * then builds the object. Only the name is required: it is rejected both when its value is JSON
 * null and when its key is absent. toJson writes all four keys in a fixed order. Each value is
 * handed to an adapter obtained from the Moshi instance at construction.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DoctorRatingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoctorRatingResponse>() {
    /**
     * Option indexes 0 to 3 match the when branches in fromJson, so reordering these names changes
     * which field each key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("hodnotenie", "meno", "odbornost", "pocet")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "rating")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expertise")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DoctorRatingResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DoctorRatingResponse {
        var rating: Double? = null
        var name: String? = null
        var expertise: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rating = nullableDoubleAdapter.fromJson(reader)
                // A JSON null under "meno" fails here at once, while a missing "meno" key fails
                // only after the whole object has been read.
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "meno", reader)
                2 -> expertise = nullableStringAdapter.fromJson(reader)
                // A repeated key simply overwrites the earlier value, because each branch
                // reassigns its local.
                3 -> count = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // rating, expertise and count stay null when their keys are absent, e.g. {"meno":"X"}
        // gives rating, expertise and count all null.
        return DoctorRatingResponse(
            rating = rating,
            name = name ?: throw Util.missingProperty("name", "meno", reader),
            expertise = expertise,
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, value_: DoctorRatingResponse?) {
        // This adapter writes only non-null values; a caller that may pass null must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hodnotenie")
        nullableDoubleAdapter.toJson(writer, value_.rating)
        writer.name("meno")
        stringAdapter.toJson(writer, value_.name)
        writer.name("odbornost")
        nullableStringAdapter.toJson(writer, value_.expertise)
        writer.name("pocet")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
