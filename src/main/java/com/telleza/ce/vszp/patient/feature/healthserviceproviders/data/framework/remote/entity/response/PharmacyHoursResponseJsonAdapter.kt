/*
 * Converts PharmacyHoursResponse to and from a JSON object whose keys "den" and "useky" map to the
 * day and section properties. fromJson scans the keys once in any order, matching each against the
 * options table and handing its value to an adapter fetched from Moshi at construction; unknown
 * keys are skipped. toJson writes both keys in a fixed order. Both properties are required, so
 * parsing throws when either key is missing or null.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PharmacyHoursResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PharmacyHoursResponse>() {
    /**
     * The indices here are what selectName returns: 0 for "den" and 1 for "useky". The when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("den", "useky")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "day")
    private val listOfSectionAdapter: JsonAdapter<List<Section>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Section::class.java),
                    emptySet(), "section")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PharmacyHoursResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PharmacyHoursResponse {
        var day: String? = null
        var section: List<Section>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, with both the Kotlin and the JSON name
                // in the error, rather than being treated as absent.
                0 -> day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "den", reader)
                1 -> section = listOfSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("section", "useky", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local as null, so the constructor call throws
        // missingProperty; for example, an object holding only "den" fails on section.
        return PharmacyHoursResponse(
                day = day ?: throw Util.missingProperty("day", "den", reader),
                section = section ?: throw Util.missingProperty("section", "useky", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PharmacyHoursResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("den")
        stringAdapter.toJson(writer, value_.day)
        writer.name("useky")
        listOfSectionAdapter.toJson(writer, value_.section)
        writer.endObject()
    }
}
