/*
 * Reads and writes the login reply as a JSON object with one required "firstName" string. Reading
 * throws a JsonDataException when the field is JSON null or absent, so a LoginResponse is never
 * built with a null name; other names are skipped. Writing rejects a null reply and emits the
 * single field.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for LoginResponse
 */
public class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstName")

    /**
     * Moshi's String adapter still returns null for JSON null, which is why fromJson adds its own
     * null check.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    public override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter").append('(').append("LoginResponse").append(')')
            }

    public override fun fromJson(reader: JsonReader): LoginResponse {
        var _reader = reader
        _reader.beginObject()
        var firstName: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(this.options)) {
                // A key that is present but null fails here, with an error naming the property and
                // the reader's path. A key that never appears is caught separately after
                // endObject.
                0 ->
                    firstName = this.stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("firstName",
                            "firstName", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return LoginResponse(
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", _reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.endObject()
    }
}
