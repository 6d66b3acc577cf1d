/*
 * Converts InsuranceCard to and from a JSON object whose two keys are both optional. fromJson
 * treats a missing key and an explicit null alike: the matching property is left null, and absence
 * never throws. toJson writes both keys in a fixed order through nullable adapters.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsuranceCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsuranceCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("idPreukaz", "stav")
    
    /**
     * The boxed Long type gives Moshi's null-tolerant long adapter, so a JSON null reads as null.
     * A fractional or non-numeric value still fails.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "insurerId")
    
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "state")
    
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("InsuranceCard")
        append(')')
    }
    
    override fun fromJson(reader: JsonReader): InsuranceCard {
        var insurerId: Long? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, so {"stav":"A"} yields insurerId null and state
                    // "A".
                    insurerId = nullableLongAdapter.fromJson(reader)
                }
                
                1 -> {
                    state = nullableStringAdapter.fromJson(reader)
                }
                
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsuranceCard(
            insurerId = insurerId,
            state = state
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: InsuranceCard?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // A null property is passed on as a null value. Whether its key then appears with null or
        // is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("idPreukaz")
        nullableLongAdapter.toJson(writer, value_.insurerId)
        writer.name("stav")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
