/*
 * Converts EmergencyContactRequest to and from a JSON object whose keys "meno" and "telefon" are
 * both required strings. fromJson matches each key by its index in options and reads every value
 * through one shared string adapter. It checks for missing keys only after the whole object has
 * been consumed. toJson always writes the two keys in the same fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmergencyContactRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmergencyContactRequest>() {
    /**
     * The index of each name here must match the when branches in fromJson: 0 is "meno" and 1 is
     * "telefon". Reordering this list swaps the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meno", "telefon")
    
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    
    override fun fromJson(reader: JsonReader): EmergencyContactRequest {
        var name: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once. A repeated key overwrites the earlier
                    // value, so {"meno":"A","meno":"B"} yields name "B".
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "meno", reader
                    )
                }
                
                1 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone",
                        "telefon", reader
                    )
                }
                
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local as null, which throws here with an error that
        // names both the property and the JSON key.
        return EmergencyContactRequest(
            name = name ?: throw Util.missingProperty("name", "meno", reader),
            phone = phone ?: throw Util.missingProperty("phone", "telefon", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: EmergencyContactRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("meno")
        stringAdapter.toJson(writer, value_.name)
        writer.name("telefon")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EmergencyContactRequest")
        append(')')
    }
}
