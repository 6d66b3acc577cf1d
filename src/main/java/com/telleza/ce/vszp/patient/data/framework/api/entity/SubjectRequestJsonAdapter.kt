/*
 * Reads and writes SubjectRequest as a JSON object with the single key idPoistenec, mapped to
 * insurerId. fromJson scans keys in any order, keeps the last idPoistenec value and skips the
 * rest; the object is constructed only after endObject, once the whole input object has been
 * consumed.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubjectRequestJsonAdapter(moshi: Moshi): JsonAdapter<SubjectRequest>() {
    private val options = JsonReader.Options.of("idPoistenec")
    /**
     * The third argument is the property name Moshi uses when reporting errors from this adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, setOf(), "insurerId")
    override fun toString(): kotlin.String = "GeneratedJsonAdapter(${"SubjectRequest"})"
    override fun fromJson(reader: JsonReader): com.telleza.ce.vszp.patient.data.framework.api.entity.SubjectRequest {
        var insurerId: kotlin.Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            when (_name) {
                // If the long adapter yields null, unexpectedNull reports both the property name
                // and the JSON name.
                0 -> insurerId = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("insurerId", "idPoistenec", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return com.telleza.ce.vszp.patient.data.framework.api.entity.SubjectRequest(
            insurerId = insurerId ?: throw com.squareup.moshi.internal.Util.missingProperty("insurerId", "idPoistenec", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: com.telleza.ce.vszp.patient.data.framework.api.entity.SubjectRequest?) {
        // Only non-null values are accepted; callers with a nullable SubjectRequest must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idPoistenec")
        longAdapter.toJson(writer, value_.insurerId)
        writer.endObject()
    }
}
