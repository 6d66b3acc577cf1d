/*
 * Maps DoctorContactRequest to and from a JSON object whose keys "meno", "odbornost" and "telefon"
 * hold the name, expertise and phone properties. fromJson reads the keys in any order and skips
 * unknown ones. It builds the object only after all three keys have been seen with non-null string
 * values. toJson always writes the three keys in that fixed order.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DoctorContactRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoctorContactRequest>() {
    /**
     * Indices 0, 1 and 2 here select the name, expertise and phone branches below, so the list
     * order and the branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meno",
        "odbornost",
        "telefon"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DoctorContactRequest)"

    override fun fromJson(reader: JsonReader): DoctorContactRequest {
        reader.beginObject()
        var name: String? = null
        var expertise: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors carry both the Kotlin property name and the JSON key, so a null "meno" is
                // reported as property name at key meno.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                "meno", reader)
                1 -> expertise = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expertise", "odbornost", reader)
                2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                    "telefon", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For {"meno":"A","odbornost":"B","telefon":"C","x":1}, the key x and its
                    // value are skipped, and the result is built from the other three keys.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DoctorContactRequest(
            name = name ?: throw Util.missingProperty("name", "meno", reader),
            expertise = expertise ?: throw Util.missingProperty("expertise", "odbornost", reader),
            phone = phone ?: throw Util.missingProperty("phone", "telefon", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DoctorContactRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meno")
        stringAdapter.toJson(writer, value_.name)
        writer.name("odbornost")
        stringAdapter.toJson(writer, value_.expertise)
        writer.name("telefon")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
