/*
 * Converts between a JSON object with one numeric key, idPoistenec, and a Subject whose insurerId
 * holds that number. fromJson reads the object's keys once, matching each against options and
 * skipping any other key, and builds the Subject only after endObject; toJson writes the same
 * single key back.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubjectJsonAdapter(moshi: Moshi): JsonAdapter<Subject>() {
    /**
     * selectName returns a position in this list, so branch 0 below must stay in step with
     * idPoistenec.
     */
    private val options = JsonReader.Options.of("idPoistenec")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, setOf(), "insurerId")
    override fun toString(): kotlin.String = "GeneratedJsonAdapter(${"Subject"})"
    override fun fromJson(reader: JsonReader): com.telleza.ce.vszp.patient.data.framework.api.entity.Subject {
        var insurerId: kotlin.Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            when (_name) {
                // A repeated idPoistenec key overwrites the earlier value, so the last one wins.
                0 -> insurerId = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("insurerId", "idPoistenec", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves insurerId null and fails here: for {"x": true} the unknown key is
        // skipped, nothing is assigned, and missingProperty is thrown.
        return com.telleza.ce.vszp.patient.data.framework.api.entity.Subject(
            insurerId = insurerId ?: throw com.squareup.moshi.internal.Util.missingProperty("insurerId", "idPoistenec", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: com.telleza.ce.vszp.patient.data.framework.api.entity.Subject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idPoistenec")
        longAdapter.toJson(writer, value_.insurerId)
        writer.endObject()
    }
}
