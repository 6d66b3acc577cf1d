/*
 * Converts InsuranceRelationshipEnumeratorResponse to and from a JSON object with the required
 * string keys typ and nazov. fromJson loops over the keys, keeps each matched value in a local,
 * and skips any other key along with its value. It then builds the response after endObject.
 * toJson writes typ, then nazov. One String adapter serves both fields.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsuranceRelationshipEnumeratorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceRelationshipEnumeratorResponse>() {
    /**
     * Index 0 selects typ and index 1 selects nazov in fromJson's when, so this order must match
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typ", "nazov")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * The capacity of 61 is the label's exact length: 21 prefix characters, 39 for the class name
     * and one parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("InsuranceRelationshipEnumeratorResponse")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): InsuranceRelationshipEnumeratorResponse {
        var type: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, while an absent key is caught only after the loop
                // by missingProperty. A later duplicate key replaces the earlier value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "typ", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "nazov", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsuranceRelationshipEnumeratorResponse(
                type = type ?: throw Util.missingProperty("type", "typ", reader),
                name = name ?: throw Util.missingProperty("name", "nazov", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsuranceRelationshipEnumeratorResponse?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typ")
        stringAdapter.toJson(writer, value_.type)
        writer.name("nazov")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
