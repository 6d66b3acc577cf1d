/*
 * Maps a JSON object with one key, "firstName", to UserResponse and back. fromJson skips unknown
 * keys, keeps the last firstName seen, and throws when that value is null or absent. toJson always
 * writes exactly that one key.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("firstName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("UserResponse").append(')') }

    /**
     * An explicit "firstName": null fails inside the loop through unexpectedNull, while {} fails
     * after endObject through missingProperty. For example, {"firstName":"A","age":3} yields
     * UserResponse("A"), and age is skipped by the -1 branch.
     */
    override fun fromJson(reader: JsonReader): UserResponse {
        var firstName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return UserResponse(firstName = firstName ?: throw Util.missingProperty("firstName",
            "firstName", reader))
    }

    /**
     * A null value is refused with NullPointerException; wrap the adapter in nullSafe() to allow
     * writing null.
     */
    override fun toJson(writer: JsonWriter, value_: UserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.endObject()
    }
}
