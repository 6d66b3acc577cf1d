/*
 * Converts Section to and from JSON, mapping the keys casOd, casDo and poznamka to timeFrom,
 * timeTo and note. A single nullable string adapter serves all three fields. Reading never fails
 * on a missing or null field, because that field just stays null, so a decoded Section may fail
 * isValid. Writing emits the three keys in a fixed order.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * class = Section
 * property name = casOd
 * property type = kotlin.String?
 * property name = casDo
 * property type = kotlin.String?
 * property name = poznamka
 * property type = kotlin.String?
 * ```
 */
internal class SectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Section>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    init {
        // The position of each name sets the branch index in fromJson: casOd is 0, casDo is 1 and
        // poznamka is 2.
        this.options = JsonReader.Options.of("casOd", "casDo", "poznamka")
        // This adapter is requested under the name timeFrom but is reused for timeTo and note as
        // well.
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "timeFrom")
    }

    override fun toString(): String = "GeneratedJsonAdapter(Section)"

    override fun fromJson(reader: JsonReader): Section {
        reader.beginObject()
        var timeFrom: String? = null
        var timeTo: String? = null
        var note: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one.
                    timeFrom = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    timeTo = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    note = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are dropped together with their values. For example,
                    // {"casOd":"08:00","x":5} yields Section("08:00", null, null).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} gives a Section with all three values null.
        return Section(timeFrom, timeTo, note)
    }

    override fun toJson(writer: JsonWriter, value_: Section?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("casOd")
        this.nullableStringAdapter.toJson(writer, value_.timeFrom)
        writer.name("casDo")
        this.nullableStringAdapter.toJson(writer, value_.timeTo)
        writer.name("poznamka")
        this.nullableStringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
}
