/*
 * Converts AddressHuaweiResponse to and from JSON objects for Moshi. fromJson walks the object key
 * by key and matches each key against a fixed option table. It reads each value through one shared
 * nullable-string adapter into a local, then builds the response once the object is closed. toJson
 * writes the same seven keys back in a fixed order. No field is required in either direction.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressHuaweiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressHuaweiResponse>() {

    /**
     * Each name's position here is the index that selectName returns, so this order must match
     * branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("adminArea", "country", "locality", "postalCode", "subAdminArea", "subLocality", "thoroughfare")

    /**
     * One nullable-string adapter serves all seven properties, so a JSON null becomes a Kotlin
     * null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adminArea")

    override fun toString(): String {
        // The capacity is exactly the length of the result: 21 characters of prefix, 21 of class
        // name and 1 closing parenthesis make 43.
        val sb: StringBuilder = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("AddressHuaweiResponse").append(")")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AddressHuaweiResponse {
        var adminArea: String? = null
        var country: String? = null
        var locality: String? = null
        var postalCode: String? = null
        var subAdminArea: String? = null
        var subLocality: String? = null
        var thoroughfare: String? = null

        reader.beginObject()

        // If a key appears twice, the later value overwrites the earlier one, and any key never
        // seen leaves its local null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adminArea = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> locality = nullableStringAdapter.fromJson(reader)
                3 -> postalCode = nullableStringAdapter.fromJson(reader)
                4 -> subAdminArea = nullableStringAdapter.fromJson(reader)
                5 -> subLocality = nullableStringAdapter.fromJson(reader)
                6 -> thoroughfare = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key; for {"foo": 1, "country": "SK"}, only country is set.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AddressHuaweiResponse(
            adminArea,
            country,
            locality,
            postalCode,
            subAdminArea,
            subLocality,
            thoroughfare
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressHuaweiResponse?) {
        // A null address itself is rejected, and callers that need null support must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every property is written under its JSON name, and null values are handed to the
        // nullable adapter unchanged.
        writer.name("adminArea")
        this.nullableStringAdapter.toJson(writer, value.adminArea)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value.country)
        writer.name("locality")
        this.nullableStringAdapter.toJson(writer, value.locality)
        writer.name("postalCode")
        this.nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("subAdminArea")
        this.nullableStringAdapter.toJson(writer, value.subAdminArea)
        writer.name("subLocality")
        this.nullableStringAdapter.toJson(writer, value.subLocality)
        writer.name("thoroughfare")
        this.nullableStringAdapter.toJson(writer, value.thoroughfare)

        writer.endObject()
    }
}
